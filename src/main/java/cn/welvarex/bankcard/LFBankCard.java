package cn.welvarex.bankcard;

import cn.welvarex.ocr.LFCard;

/**
 * 银行卡识别结果
 */
public class LFBankCard extends LFCard {
}

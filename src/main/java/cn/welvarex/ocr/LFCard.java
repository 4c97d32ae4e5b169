package cn.welvarex.ocr;

/**
 * 识别结果卡片基类：{@link cn.welvarex.idcard.LFIDCard}、{@link cn.welvarex.bankcard.LFBankCard}
 */
public class LFCard {
}

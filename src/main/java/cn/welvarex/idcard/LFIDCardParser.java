/*
 * Turns a recognition JSON response into an LFIDCardResult. getIDCardResultFromJsonStr parses the
 * text, returns null for empty or malformed input, and passes the object to getIDCardResult. That
 * method copies the top-level fields, builds an LFIDCard from the "info" block and an
 * LFIDCardValidity from the "validity" block. Missing keys become empty strings or false through
 * the opt methods rather than errors, so callers must still check the status and the nested
 * objects.
 */
package cn.welvarex.idcard;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state; both methods are static.
 */
public class LFIDCardParser {

    /**
     * 解析json字符串获得识别结果
     *
     * @param jsonStr json字符串
     * @return 识别结果
     */
    public static LFIDCardResult getIDCardResultFromJsonStr(String jsonStr) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one returns null without
        // parsing.
        if (!TextUtils.isEmpty(jsonStr)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
                // Malformed JSON also returns null, so a caller cannot tell it apart from empty
                // input.
                return null;
            }
            return getIDCardResult(jsonObject);
        }
        return null;
    }

    /**
     * 解析json格式数据获得识别结果
     *
     * @param jsonResult json格式数据
     * @return 识别结果
     */
    public static LFIDCardResult getIDCardResult(JSONObject jsonResult) {

        // A result object is always returned, even when every key is missing, and its string
        // fields are then empty strings.
        LFIDCardResult idCardResult = new LFIDCardResult();
        try {
            idCardResult.setRequestId(jsonResult.optString("request_id"));
            idCardResult.setStatus(jsonResult.optString("status"));
            idCardResult.setImageId(jsonResult.optString("image_id"));
            idCardResult.setSide(jsonResult.optString("side"));
            idCardResult.setRotate(jsonResult.optString("rotate"));
            idCardResult.setType(jsonResult.optString("type"));

            // When "info" is absent or is not an object, the result's info stays unset and the
            // card is never built.
            JSONObject jsonInfo = jsonResult.optJSONObject("info");
            if (jsonInfo != null) {
                LFIDCard card = new LFIDCard();
                card.setName(jsonInfo.optString("name"));
                card.setSex(jsonInfo.optString("sex"));
                card.setNation(jsonInfo.optString("nation"));
                card.setYear(jsonInfo.optString("year"));
                card.setMonth(jsonInfo.optString("month"));
                card.setDay(jsonInfo.optString("day"));
                card.setAddress(jsonInfo.optString("address"));
                card.setNumber(jsonInfo.optString("number"));
                card.setAuthority(jsonInfo.optString("authority"));
                card.setTimelimit(jsonInfo.optString("timelimit"));
                // The card's type is copied from the top-level "type" field, not from inside
                // "info".
                card.setType(idCardResult.getType());
                idCardResult.setInfo(card);
            }

            JSONObject jsonValidity = jsonResult.optJSONObject("validity");
            if (jsonValidity != null) {
                LFIDCardValidity validity = new LFIDCardValidity();
                // optBoolean gives false for a missing or non-boolean key, so an incomplete
                // validity block counts as failed checks.
                validity.setName(jsonValidity.optBoolean("name"));
                validity.setSex(jsonValidity.optBoolean("sex"));
                validity.setBirthday(jsonValidity.optBoolean("birthday"));
                validity.setAddress(jsonValidity.optBoolean("address"));
                validity.setNumber(jsonValidity.optBoolean("number"));
                validity.setAuthority(jsonValidity.optBoolean("authority"));
                validity.setTimelimit(jsonValidity.optBoolean("timelimit"));
                idCardResult.setValidity(validity);
            }
        } catch (Exception e) {
            // A failure here, such as a NullPointerException from a null jsonResult, still returns
            // the partly filled result.
            e.printStackTrace();
        }
        return idCardResult;
    }

}

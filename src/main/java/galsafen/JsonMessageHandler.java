/*
 * A lazily created singleton that implements the event listener interface. Its routing compares a
 * message's type against two decoded strings and passes the raw text to the matching handler. The
 * JSON handler reads a nested object and a string from that text and copies both into a fresh
 * object. Parse errors are printed and then dropped.
 */
package galsafen;

import android.text.TextUtils;

import org.json.JSONObject;

public class JsonMessageHandler implements Zg6ghIr_retree.EventListener {

    private static JsonMessageHandler instance;

    public static JsonMessageHandler getInstance() {
        if (instance == null) {
            instance = new JsonMessageHandler();
        }
        return instance;
    }

    // 不对外开放构造函数
    private JsonMessageHandler() {
    }

    public void init() {

    }


    @Override
    public void onEvent(Zg6ghIr_retree.Event eventId, Object object) {
    }

    // 按消息类型分发
    private void handleMessage(TltmmMg_retree.Message msg) {
        String type = msg.type;
        // equals is called on msg.type, so a null type throws here. A type that matches neither
        // string is ignored.
        if (type.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            parseJson(msg.rawText);
        } else if (type.equals(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""))) {
            handleOther(msg.rawText);
        }
    }

    private void parseJson(String msg) {
        try {
            JSONObject root = new JSONObject(msg);
            // When the root has this key, the message is dropped before any nested lookup.
            if (root.has(AJBW46h_retree.StringDecoder.decode(new byte[]{}, "")))
                return;
            // getJSONObject and getString throw when a key is missing or holds the wrong type. The
            // catch below prints the trace and the method ends.
            JSONObject inner = root.getJSONObject(AJBW46h_retree.StringDecoder.decode(
                    new byte[]{},
                    ""));
            JSONObject innerObject = inner.getJSONObject(AJBW46h_retree.StringDecoder.decode(
                    new byte[]{},
                    ""));
            String innerValue = inner.getString(AJBW46h_retree.StringDecoder.decode(
                    new byte[]{},
                    ""));
            // An empty string value also ends the method before the copy.
            if (innerObject == null
                    || TextUtils.isEmpty(innerValue))
                return;
            // The two values are copied under decoded keys into a new object.
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), innerObject);
            jsonObj.put(AJBW46h_retree.StringDecoder.decode(new byte[]{}, ""), innerValue);
            if (!TextUtils.isEmpty(jsonObj.toString())) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleOther(String msg) {

    }
}

/*
 * Converts packet data between a form holding raw byte arrays and a JSON form where each byte
 * array becomes an object with _placeholder true and an index num into a separate attachment list.
 * serialize builds new JSONObject and JSONArray copies and appends attachments to the caller's
 * list in the order it meets them. deserialize walks the JSON in place and swaps each placeholder
 * for the attachment at its index. The indexes match only if deserialize gets the attachments in
 * the order serialize appended them.
 */
package app.socket2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces binary attachments in packet data with placeholders and puts them back.
 */
public final class BinaryPacketCodec {
    public static final Logger LOGGER = Logger.getLogger(BinaryPacketCodec.class.getName());

    /**
     * Example: [X, "s", Y] for byte arrays X and Y with an empty list gives
     * [{"_placeholder":true,"num":0}, "s", {"_placeholder":true,"num":1}] and the list [X, Y]; a
     * list that already holds attachments makes num continue from its size.
     */
    static public Object serialize(Object data, ArrayList<byte[]> buffers) {
        if(data == null)
            return null;

        if (data instanceof byte[]) {
            byte[] binaryData = (byte[]) data;
            JSONObject placeholder = new JSONObject();
            try {
                placeholder.put("_placeholder", true);
                // num is read before the add, so it equals the index the array gets in buffers.
                placeholder.put("num",buffers.size());
            } catch (JSONException e) {
                LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                return null;
            }
            buffers.add(binaryData);
            return placeholder;
        }

        if (data instanceof JSONArray) {
            JSONArray array = new JSONArray();
            JSONArray arr = (JSONArray) data;
            int length = arr.length();
            for (int i = 0; i < length; ++i) {
                try {
                    array.put(i, serialize(arr.get(i), buffers));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    // A JSON error makes this level return null instead of a partial copy, and the
                    // caller stores that null in place of the value.
                    return null;
                }
            }
            return array;
        }

        // Data Conversion
        if (data instanceof JSONObject) {
            JSONObject object = new JSONObject();
            JSONObject jsonObject = (JSONObject) data;
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                try {
                    object.put(key, serialize(jsonObject.get(key), buffers));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                    return null;
                }
            }
            return object;
        }
        // Strings, numbers, booleans and any other values pass through unchanged.
        return data;
    }

    /**
     * Replaces the placeholders in the given data with the binary attachments they refer to.
     *
     * @param data the data object to reconstruct.
     * @param bytes the binary attachments referenced by the placeholders.
     * @return an {@code Object}
     */
    static public Object deserialize(Object data, byte[][] bytes) {
        // recovers original generic data from Binary event Reconstruction
        if (data instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) data;
            int length = jsonArray.length();
            for (int i = 0 ; i < length; ++i) {
                try {
                    // Unlike serialize, this writes results back into the given containers, so the
                    // input itself is changed.
                    jsonArray.put(i, deserialize(jsonArray.get(i), bytes));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
            return jsonArray;
        }
        else if (data  instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) data;
            // A placeholder object is replaced whole and is not walked into.
            if (jsonObject.optBoolean("_placeholder")) {
                // A missing num defaults to -1; with two attachments, num 1 gives bytes[1], while
                // num 2 or -1 gives null.
                int num = jsonObject.optInt("num", -1);
                return num >= 0 && num < bytes.length ? bytes[num] : null;
            } else {
                Iterator<String> iter = jsonObject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    try {
                        jsonObject.put(key, deserialize(jsonObject.get(key), bytes));
                    } catch (JSONException e) {
                        LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                        return null;
                    }
                }
            }
        }
        return data;
    }

}

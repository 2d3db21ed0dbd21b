/*
 * Converts a JSON object to and from a HashMap of plain Java values. read walks the tokens through
 * readValue, which hands arrays to readList, objects to readMap and numbers to readNumber, so
 * nested data becomes ArrayList and HashMap instances. write mirrors this through writeValue,
 * which recurses into lists and maps and decides for each number whether to write an integer or a
 * decimal. The adapter has no fields, so reads and writes share no state.
 */
package com.sf.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 解析时不带小数点的数字按 Long 读取，写出时整数按 long 写出，其余数字按 double 处理
 */
public class DataTypeAdapter extends TypeAdapter<HashMap<String, Object>> {

    /**
     * A number counts as whole when its double value has no fractional part: 3.0 % 1 is 0, so
     * true, while 2.5 % 1 is 0.5, so false.
     */
    private boolean isWholeNumber(Number num) {
        double d = num.doubleValue();
        return d % 1 == 0;
    }

    private List<Object> readList(JsonReader reader) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(readValue(reader));
        }
        reader.endArray();
        return list;
    }

    private Object readNumber(JsonReader reader) throws IOException {
        // The choice rests on the number's text: "5" becomes Long 5 and "5.0" becomes Double 5.0.
        // Text with an exponent, such as 1e3, becomes a Double as well.
        String str = reader.nextString();
        if (str.contains(".") || str.contains("e") || str.contains("E")) {
            return Double.parseDouble(str);
        } else {
            // Number text with digits beyond the long range makes Long.parseLong throw
            // NumberFormatException.
            return Long.parseLong(str);
        }
    }

    private Object readMap(JsonReader reader) throws IOException {
        Map<String, Object> map = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            map.put(reader.nextName(), readValue(reader));
        }
        reader.endObject();
        return map;
    }

    /**
     * Peeks at the next token without consuming it and lets the matching branch consume the whole
     * value; any token kind not listed reaches the default case and throws.
     */
    private Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                return readList(reader);
            case BEGIN_OBJECT:
                return readMap(reader);
            case STRING:
                return reader.nextString();
            case NUMBER:
                return readNumber(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                // The null token must be consumed here, otherwise the reader would stay on it and
                // the next hasNext or nextName would fail.
                reader.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected token: " + token);
        }
    }

    private void writeValue(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            Number num = (Number) value;
            // Whole values of any Number type are written as long, so a Double 3.0 is written as 3
            // and reads back as a Long.
            if (isWholeNumber(num)) {
                writer.value(num.longValue());
            } else {
                writer.value(num.doubleValue());
            }
        } else if (value instanceof Boolean) {
            writer.value(((Boolean) value).booleanValue());
        } else if (value instanceof List) {
            writer.beginArray();
            for (Object element : (List<?>) value) {
                writeValue(writer, element);
            }
            writer.endArray();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become text through String.valueOf, so a non-string key such as 7 is
                // written as "7" and a null key as "null".
                writer.name(String.valueOf(entry.getKey()));
                writeValue(writer, entry.getValue());
            }
            writer.endObject();
        } else {
            // Anything else, such as a String, is written as its toString() text.
            writer.value(value.toString());
        }
    }


    @Override
    public HashMap<String, Object> read(JsonReader reader) throws IOException {
        // The top-level JSON must be an object, because beginObject throws on any other first
        // token; the cast on return holds because the map is created as a HashMap.
        Map<String, Object> map = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            map.put(reader.nextName(), readValue(reader));
        }
        reader.endObject();
        return (HashMap<String, Object>) map;
    }

    @Override
    public void write(JsonWriter writer, HashMap<String, Object> value) throws IOException {
        // Each entry is written as a name followed by its value, and a null value comes out as
        // JSON null through writeValue.
        writer.beginObject();
        for (String key : value.keySet()) {
            Object item = value.get(key);
            writer.name(key);
            writeValue(writer, item);
        }
        writer.endObject();
    }
}

/*
 * Converts enum constants to and from JSON strings, using each constant's @SerializedName value
 * when present. The constructor fills two maps between every constant and its wire name. Reading
 * tries the wire name first, then the Java constant name, and last falls back to UN_KNOWN,
 * recording the raw string through setRealName when the enum declares it. Writing emits the mapped
 * wire name, or JSON null for null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

final class EnumTypeAdapter<TEnum extends Enum<TEnum>> extends TypeAdapter<TEnum> {

    private final Map<String, TEnum> nameToEnum = new HashMap<String, TEnum>();
    private final Map<TEnum, String> enumToName = new HashMap<TEnum, String>();
    public Class enumClass;

    @SuppressWarnings("unchecked")
    public EnumTypeAdapter(final Class<TEnum> enumClass) {
        this.enumClass = enumClass;
        try {
            TEnum[] enumConstants = enumClass.getEnumConstants();

            for (TEnum constant : enumConstants) {
                String name = constant.name();
                String realValue = name;
                // getField reaches the public field behind each constant so its annotation can be
                // read; a failed lookup becomes an AssertionError.
                Field field = enumClass.getField(name);
                SerializedName serializedName = field.getAnnotation(SerializedName.class);

                if (serializedName != null) {
                    realValue = serializedName.value();
                }

                // If two constants share a wire name, the later constant wins in nameToEnum.
                nameToEnum.put(realValue, constant);
                enumToName.put(constant, realValue);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError();
        }
    }

    public TEnum readEnum(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String val = reader.nextString();
        TEnum item = nameToEnum.get(val);
        // Unmatched strings try the plain constant name next. An enum without an UN_KNOWN constant
        // makes a fully unknown string throw IllegalArgumentException out of readEnum.
        if (item == null) {
            Class clss = this.enumClass;
            try {
                item = (TEnum) Enum.valueOf(clss, val);
            } catch (Exception e) {
                // 未知的值映射为UN_KNOWN，并记录原始值
                item = (TEnum) Enum.valueOf(clss, "UN_KNOWN");
                // When setRealName is missing or fails, the stack trace is printed and UN_KNOWN is
                // still returned. Since UN_KNOWN is a single shared constant, it holds whichever
                // unknown string was read last.
                try {
                    Method method = clss.getMethod("setRealName", String.class);
                    method.invoke(item, val);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return item;
    }

    public void writeEnum(JsonWriter writer, TEnum value) throws IOException {
        // Every constant has an entry in enumToName from the constructor, so non-null values
        // always map to a name.
        writer.value(value == null ? null : enumToName.get(value));
    }

    @Override
    public TEnum read(JsonReader reader) throws IOException {
        return readEnum(reader);
    }

    @Override
    public void write(JsonWriter writer, TEnum value) throws IOException {
        writeEnum(writer, value);
    }
}

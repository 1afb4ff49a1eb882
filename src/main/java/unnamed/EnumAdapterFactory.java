/*
 * Gson factory that returns an EnumTypeAdapter for enum types and null for any other type, which
 * lets Gson fall back to its other adapters.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

final class EnumAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();

        TypeAdapter<T> adapter = null;
        if (Enum.class.isAssignableFrom(rawType) && rawType != Enum.class) {
            // A constant with a body has an anonymous subclass as its class, where isEnum is
            // false, so the declaring enum is taken from its superclass.
            rawType = rawType.isEnum() ? rawType : rawType.getSuperclass();
            adapter = (TypeAdapter<T>) new EnumTypeAdapter(rawType);
        }
        return adapter;
    }
}

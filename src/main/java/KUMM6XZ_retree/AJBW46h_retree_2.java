package KUMM6XZ_retree;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson's TypeToken under the name the callers use: an anonymous subclass keeps its type argument for getType().
 * (Gson's own TypeToken accepts only direct subclasses, so this is a thin type of its own.)
 */
public abstract class AJBW46h_retree_2<T> {
    public Type getType() {
        return com.google.gson.reflect.TypeToken.get(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getType();
    }
}

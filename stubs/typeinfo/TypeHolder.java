// Stand-in for Gson's TypeToken: a subclass's type argument, kept in field b for fromJson.
package typeinfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeHolder<T> {
    public final Type b;

    protected TypeHolder() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}

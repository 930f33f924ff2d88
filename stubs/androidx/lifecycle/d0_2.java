// Stand-in for androidx.lifecycle.ViewModelProvider under its obfuscated name: a(C) = get(C).
package androidx.lifecycle;

public class d0_2 extends ViewModelProvider {
    public d0_2(Object owner) {
        super(owner);
    }

    public <T extends ViewModel> T a(Class<T> type) {
        return get(type);
    }
}

// Stand-in for Material's styleable arrays: MaterialAutoCompleteTextView's reads android:inputType first.
package attrs;

public final class Styleables {
    public static final int[] AUTO_COMPLETE_TEXT_VIEW = {android.R.attr.inputType};
}

package app.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.dorromex.videourllibrary.R;

public class ThemeOverlayUtils {

    public static final int[] themeAttrs =
            new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = new int[] {R.attr.materialThemeOverlay};

    /**
     * Wraps the context with the materialThemeOverlay set in the view attributes and applies the
     * theme given by the android:theme or theme attribute on top of it.
     */
    public static Context createThemeOverlayContext(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // Pull the app:materialThemeOverlay attribute value.
        // Wrap the context if there is an overlay theme in the view attribute.
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay was given, and the original context is then returned unchanged.
        int overlayThemeResId = a.getResourceId(0, 0);
        a.recycle();

        // Skips wrapping when the context is already a ContextThemeWrapper built with this same overlay id.
        // Repeated calls therefore don't stack the overlay twice.
        boolean isContextWrapped =
                (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).mThemeResource == overlayThemeResId;
        if (overlayThemeResId != 0 && !isContextWrapped) {
            // If the context isn't already wrapped, wrap it with the materialThemeOverlay attr.
            Context wrappedContext = new ContextThemeWrapper(context, overlayThemeResId);

            // Pull out any theme overlays that were specified in the android:theme or
            // theme attribute.
            a = context.obtainStyledAttributes(attrs, themeAttrs);
            int androidThemeResId = a.getResourceId(0, 0); // The android:theme set as an attr.
            int appThemeResId = a.getResourceId(1, 0); // The app:theme set as an attr.
            a.recycle();

            // android:theme wins when both are set. app:theme is used only when android:theme is
            // 0.
            final int themeResId = androidThemeResId != 0 ? androidThemeResId : appThemeResId;
            if (themeResId != 0) {
                // force = true lets the view's own theme override values the overlay already set.
                wrappedContext.getTheme().applyStyle(themeResId, true /* force */);
            }
            return wrappedContext;
        }
        return context;
    }
}

/*
 * Turns the text a view shows into upper case, using the locale read from the context when the
 * instance is made. Focus changes leave it alone.
 */
package android.support.v7.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformationMethod implements TransformationMethod {

    private Locale locale;

    public AllCapsTransformationMethod(Context context) {
        super();
        // The locale is read once here, so a later change to the device locale is not reflected
        // until a new instance is made.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source yields null. Otherwise the text is upper-cased with the captured locale,
        // so in a Turkish locale "i" becomes "İ".
        if (null != source) {
            // toString() drops any spans or styling on the source, so the result is always plain
            // text.
            return source.toString().toUpperCase(locale);
        } else {

            return null;
        }
    }

    /**
     * Nothing here depends on focus, so the transformed text stays the same when focus moves.
     */
    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {
        // nop
    }

}

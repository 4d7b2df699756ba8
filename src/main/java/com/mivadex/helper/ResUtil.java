/*
 * Looks up resources in the app's own package. Names are turned into ids with getIdentifier.
 * Drawables load through the theme-aware call on Lollipop and later, and through the older call
 * before it.
 */
package com.mivadex.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ResUtil {
    /**
     * A name that is not found resolves to id 0, and getString then throws
     * Resources.NotFoundException rather than returning null.
     */
    public static String getString(Context context, String string){
        return context.getResources().getString(context.getResources().getIdentifier(string, "string", context.getPackageName()));
    }

    public static Drawable getDrawable(Context context, int drawable) {

        // A null theme loads the drawable without theme attributes; before API 21 the one-argument
        // form is the only one available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            return  context.getResources().getDrawable(drawable,null);
        }else {
            return context.getResources().getDrawable(drawable);
        }

    }

    public static Drawable getDrawable(Context context, String drawable) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            return  context.getResources().getDrawable(getIdentifier(drawable,"drawable", context),null);
        }else {
            return context.getResources().getDrawable(getIdentifier(drawable,"drawable", context));
        }

    }

    /**
     * Returns 0 when no resource of that name and type exists in the package.
     */
    public static int getIdentifier(String name, String defType, Context context) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }

}

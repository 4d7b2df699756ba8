/*
 * Checks with the app's own resources that ResUtil finds a string and a drawable by name, that the
 * name lookup returns the generated R id, and that an unknown string name throws
 * Resources.NotFoundException rather than returning null or an empty string.
 */
package com.mivadex.helper;

import android.content.Context;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ResUtilTest {
    @Test
    public void looksUpTheAppsResourcesByNameAndId() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("testx9dtjwj8hp", ResUtil.getString(context, "ad_reward_id"));
        assertEquals(R.drawable.ic_launcher, ResUtil.getIdentifier("ic_launcher", "drawable", context));
        assertNotNull(ResUtil.getDrawable(context, "ic_launcher"));
        assertNotNull(ResUtil.getDrawable(context, R.drawable.ic_launcher));
        assertThrows(Resources.NotFoundException.class, () -> ResUtil.getString(context, "no_such_string"));
    }
}

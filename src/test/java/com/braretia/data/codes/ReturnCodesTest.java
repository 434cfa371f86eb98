/*
 * Checks ReturnCodes against the app's string resources. Two known codes map to their texts and to
 * a positive or negative sign, while code 12 yields an empty text and makes isCodePositive throw.
 */
package com.braretia.data.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.braretia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReturnCodesTest {

    @Test
    public void codesGiveTheirTextAndSign() throws Exception {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        assertEquals(r.getString(R.string.return_code_product_checked_in),
                ReturnCodes.getCodeText(r, ReturnCodes.PRODUCT_CHECKED_IN));
        assertTrue(ReturnCodes.isCodePositive(ReturnCodes.PRODUCT_CHECKED_IN));
        assertEquals(r.getString(R.string.return_code_product_stolen),
                ReturnCodes.getCodeText(r, ReturnCodes.PRODUCT_STOLEN));
        assertFalse(ReturnCodes.isCodePositive(ReturnCodes.PRODUCT_STOLEN));

        // For 12 the two methods differ: the text falls back to empty, but the sign lookup fails,
        // so callers must check a code before asking for its sign.
        assertEquals("", ReturnCodes.getCodeText(r, 12));
        assertThrows(Exception.class, () -> ReturnCodes.isCodePositive(12));
    }
}

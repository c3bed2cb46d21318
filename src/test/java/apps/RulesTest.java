/*
 * Checks three rules through direct calls, without opening any screen. Native graphics mode lets
 * the filters run on real pixels.
 */
package apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import starting.ClickCounter;

/** The rules the jobs rest on: the frame shuffle, the effects and the click count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest {
    @Test
    public void shuffleMovesEveryEntryAndKeepsThemAll() {
        // Lengths start at 2 because a single entry cannot move anywhere else. Fifty rounds per
        // length catch a shuffle that only sometimes leaves an entry in place.
        for (int length = 2; length <= 6; length++) {
            for (int round = 0; round < 50; round++) {
                int[] array = new int[length];
                for (int i = 0; i < length; i++) {
                    array[i] = i;
                }
                EditActivity.shuffle(array);
                for (int i = 0; i < length; i++) {
                    assertNotEquals(i, array[i]);
                }
                // Sorting must give back 0 to length-1, which shows no entry was lost or repeated.
                int[] sorted = array.clone();
                Arrays.sort(sorted);
                for (int i = 0; i < length; i++) {
                    assertEquals(i, sorted[i]);
                }
            }
        }
    }

    @Test
    public void firstFilterKeepsThePhotoAndEveryOtherChangesIt() {
        Bitmap photo = EditActivityTest.photo();
        int[] original = new int[100 * 100];
        photo.getPixels(original, 0, 100, 0, 0, 100, 100);
        for (int i = 0; i < EditActivity.filterProcessors.length; i++) {
            int[] pixels = new int[100 * 100];
            // Each filter gets its own copy of the photo, so no filter works on another filter's
            // output.
            EditActivity.filterProcessors[i].processFilter(photo.copy(Bitmap.Config.ARGB_8888, false))
                    .getPixels(pixels, 0, 100, 0, 0, 100, 100);
            // Only index 0 may produce pixels equal to the original.
            assertEquals("filter " + i, i == 0, Arrays.equals(original, pixels));
        }
    }

    @Test
    public void clickCountsAddUpPerKey() {
        Context context = RuntimeEnvironment.getApplication();
        // Each key keeps its own count: key 2 goes to 1 and then 2, and key 7 goes to 3. A step of
        // 0 then reads key 7 back unchanged.
        assertEquals(1, ClickCounter.count(context, 2, 1));
        assertEquals(3, ClickCounter.count(context, 7, 3));
        assertEquals(2, ClickCounter.count(context, 2, 1));
        assertEquals(3, ClickCounter.count(context, 7, 0));
    }
}

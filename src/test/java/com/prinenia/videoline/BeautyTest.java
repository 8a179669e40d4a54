/*
 * Drives the beauty settings screen with clicks, key presses and touches, then checks that each
 * change reaches both the MtSDK instance and MtSharedPreferences. Helpers locate views by id or by
 * visible text, move the active SeekBar one key step, and find a fragment's list by the fragment's
 * type. The camera test pushes synthetic frames into the activity's video channel. It polls until
 * a frame's texture format turns into GL_TEXTURE_2D, then checks the renderer's rotation,
 * mirroring and values. The activity is launched here rather than through the base start, so
 * finish destroys it unless a test has already done so.
 */
package com.prinenia.videoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prinenia.videoline.mengtu.MTPreprocessor;
import com.prinenia.videoline.ui.CuckooSettingBeautyActivity;
import com.zenrovo.mt.R;
import com.zenrovo.mt.fragment.MtAtmosphereFragment;
import com.zenrovo.mt.fragment.MtExpressionFragment;
import com.zenrovo.mt.fragment.MtFaceShapeFragment;
import com.zenrovo.mt.fragment.MtHotStickerFragment;
import com.zenrovo.mt.fragment.MtMaskFragment;
import com.zenrovo.mt.fragment.MtWatermarkFragment;
import com.zenrovo.mt.model.MtEffectFilterEnum;
import com.zenrovo.mt.model.MtFaceShape;
import com.zenrovo.mt.model.MtFilter;
import com.zenrovo.mt.model.MtFunnyFilterEnum;
import com.zenrovo.mt.model.MtMagicFilterEnum;
import com.zenrovo.mt.model.MtQuickBeauty;
import com.zenrovo.mt.model.MtQuickBeautyDefault;
import com.zenrovo.mt.model.MtToneFilterEnum;
import com.zenrovo.mt.model.MtWatermark;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.mt.views.MtBeautyPanel;
import com.zenrovo.sdk.MtSDK;
import com.zenrovo.sdk.model.MtRotation;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.video.camera.VideoCaptureFormat;
import io.agora.capture.video.camera.VideoCaptureFrame;

public class BeautyTest extends AppTestBase {
    /**
     * Both come from shared getters, so the assertions read the same values the screen writes.
     */
    private final MtSDK sdk = MtSDK.get();
    private final MtSharedPreferences sp = MtSharedPreferences.getInstance();
    private ActivityController<CuckooSettingBeautyActivity> controller;
    private CuckooSettingBeautyActivity activity;

    /**
     * Keeps the controller, which finish and the camera test need in order to destroy the activity
     * themselves.
     */
    private void start() {
        controller = Robolectric.buildActivity(CuckooSettingBeautyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CuckooSettingBeautyActivity.class)).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void finish() {
        // The camera test destroys the activity itself, so finish skips it then instead of running
        // the lifecycle a second time.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(View v) {
        // A missing view fails here with an assertion rather than a NullPointerException inside
        // performClick.
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /**
     * The matching text is often a label inside a clickable row, so the search climbs through
     * parents until it reaches the view that holds the listener.
     */
    private void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /**
     * Depth-first search that returns the first TextView whose text matches exactly and that is
     * currently shown, so hidden copies on other pages are skipped; returns null when none match.
     */
    private View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View panel() {
        return view(R.id.mtBeautyView);
    }

    /**
     * A DPAD_RIGHT key raises the bar by one key increment and fires its change listener. The
     * assertion fails if the bar is already at its maximum, and the new progress is returned for
     * comparison.
     */
    private int slide() {
        SeekBar bar = (SeekBar) view(R.id.seekBar);
        int before = bar.getProgress();
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle();
        assertTrue(bar.getProgress() > before);
        return bar.getProgress();
    }

    private String s(int id) {
        return activity.getString(id);
    }

    /**
     * The beauty icon must be clicked first, because the module buttons sit in the mode container
     * that it reveals.
     */
    private void openModule(int id) {
        click(view(R.id.beautyIV));
        click(view(id));
    }

    @Test
    public void panelOpensOverThePreviewAndStepsBack() {
        start();
        ViewGroup preview = activity.findViewById(com.prinenia.videoline.R.id.video_chat_small);
        // The beauty panel is expected to be the last child added to the small preview container.
        assertTrue(preview.getChildAt(preview.getChildCount() - 1) instanceof MtBeautyPanel);
        assertEquals(View.VISIBLE, view(R.id.beautyIV).getVisibility());

        click(view(R.id.beautyIV));
        assertEquals(View.VISIBLE, view(R.id.beautyModeContainer).getVisibility());
        assertEquals(View.GONE, view(R.id.beautyIV).getVisibility());

        click(view(R.id.beauty));
        assertEquals(View.VISIBLE, panel().getVisibility());
        assertEquals(View.GONE, view(R.id.beautyModeContainer).getVisibility());
        assertEquals(s(R.string.beauty_on), ((TextView) view(R.id.enableTV)).getText().toString());

        // Taps go to the container that holds the beauty icon; each tap steps back one level, from
        // panel to mode container to icon.
        View panel = (View) view(R.id.beautyIV).getParent();
        tap(panel);
        assertEquals(View.GONE, panel().getVisibility());
        assertEquals(View.VISIBLE, view(R.id.beautyModeContainer).getVisibility());
        tap(panel);
        assertEquals(View.GONE, view(R.id.beautyModeContainer).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.beautyIV).getVisibility());
    }

    private void tap(View v) {
        // Sends only ACTION_DOWN at (5, 5), with no matching up event; the assertions show a down
        // event alone is enough to step back.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        v.dispatchTouchEvent(down);
        idle();
    }

    @Test
    public void beautyAndFaceTrimSlidersAreStoredAndSent() {
        start();
        openModule(R.id.beauty);
        clickText(panel(), s(R.string.blurriness));
        assertEquals(sp.getBlurrinessValue(), ((SeekBar) view(R.id.seekBar)).getProgress());
        int blur = slide();
        assertEquals(blur, sp.getBlurrinessValue());
        assertEquals(blur, sdk.getBlurrinessValue());
        assertTrue(view(R.id.btn_reset).isEnabled());

        click(view(R.id.btn_back_2));
        click(view(R.id.face_trim));
        // A RecyclerView lays out only rows near the visible area, so the row is scrolled into
        // place before its label can be found.
        list(MtFaceShapeFragment.class).scrollToPosition(MtFaceShape.NOSE_THINNING.ordinal());
        idle();
        clickText(panel(), MtFaceShape.NOSE_THINNING.getString(activity));
        // The stored nose value is expected to be 50 minus the bar position. For example, a bar
        // moved to 51 must store -1 in both places.
        int nose = 50 - slide();
        assertEquals(nose, sp.getNoseThinningValue());
        assertEquals(nose, sdk.getNoseThinningValue());
    }

    @Test
    public void onOffSwitchTurnsBeautyOffAndOn() {
        start();
        openModule(R.id.beauty);
        click(view(R.id.enableLL));
        assertFalse(sdk.isFaceBeautyEnable());
        assertFalse(sp.isFaceBeautyEnable());
        assertEquals(s(R.string.beauty_off), ((TextView) view(R.id.enableTV)).getText().toString());
        // While beauty is off, the slider is disabled.
        assertFalse(view(R.id.seekBar).isEnabled());

        click(view(R.id.enableLL));
        assertTrue(sdk.isFaceBeautyEnable());
        assertTrue(sp.isFaceBeautyEnable());
        assertTrue(view(R.id.seekBar).isEnabled());
    }

    @Test
    public void resetThroughTheDialogRestoresTheDefaults() {
        start();
        openModule(R.id.beauty);
        // Reset starts disabled and becomes enabled only after a value changes.
        assertFalse(view(R.id.btn_reset).isEnabled());
        int white = slide();
        assertEquals(white, sdk.getWhitenessValue());
        assertTrue(view(R.id.btn_reset).isEnabled());

        click(view(R.id.btn_reset));
        // The reset button opens a confirmation dialog; only its positive button applies the
        // defaults.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(s(R.string.mt_reset_message), shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // A confirmed reset restores the standard preset, checked here in the preferences, the SDK
        // and the slider.
        int standard = MtQuickBeautyDefault.STANDARD_DEFAULT.whiteness;
        assertEquals(standard, sp.getWhitenessValue());
        assertEquals(standard, sdk.getWhitenessValue());
        assertEquals(standard, ((SeekBar) view(R.id.seekBar)).getProgress());
        assertFalse(view(R.id.btn_reset).isEnabled());
        assertFalse(sp.isBtnResetEnable());
    }

    @Test
    public void filtersReachTheSdk() {
        start();
        openModule(R.id.filter);
        MtFilter filter = MtFilter.values()[2];
        // The clicked label comes from getString, while the SDK is expected to receive the
        // separate name from getFilterName.
        String name = filter.getFilterName(activity);
        clickText(panel(), filter.getString(activity));
        assertEquals(name, sdk.getBeautyFilterName());
        // Selecting a filter sends the SDK the strength already stored for that filter name.
        assertEquals(sp.getBeautyFilterValue(name), sdk.getBeautyFilterValue());
        int value = slide();
        assertEquals(value, sdk.getBeautyFilterValue());
        assertEquals(value, sp.getBeautyFilterValue(name));

        tab(R.string.effect_filter);
        clickText(panel(), MtEffectFilterEnum.KA_TONG.getString(activity));
        assertSame(MtEffectFilterEnum.KA_TONG.getEffectFilter(), sdk.getEffectFilterType());
        assertEquals(sp.getEffectFilterValue(MtEffectFilterEnum.KA_TONG.getFilterName(activity)), sdk.getEffectFilterValue());

        tab(R.string.tone_filter);
        clickText(panel(), MtToneFilterEnum.LIGHT_EXPOSURE.getString(activity));
        assertSame(MtToneFilterEnum.LIGHT_EXPOSURE.getToneFilter(), sdk.getToneFilterType());
        value = slide();
        assertEquals(value, sdk.getToneFilterValue());
        assertEquals(value, sp.getToneFilterValue(MtToneFilterEnum.LIGHT_EXPOSURE.getFilterName(activity)));

        tab(R.string.funny_filter);
        clickText(panel(), MtFunnyFilterEnum.ALIEN.getString(activity));
        assertSame(MtFunnyFilterEnum.ALIEN.getFunnyFilter(), sdk.getFunnyFilterType());

        tab(R.string.magic_filter);
        clickText(panel(), MtMagicFilterEnum.RHYTHM_SPLIT.getString(activity));
        assertSame(MtMagicFilterEnum.RHYTHM_SPLIT.getMagicFilter(), sdk.getMagicFilterType());
    }

    /**
     * Tabs are chosen by clicking their title text inside the indicator view.
     */
    private void tab(int title) {
        clickText(view(R.id.indicatorView), s(title));
    }

    @Test
    public void quickBeautyPresetSetsEveryValue() {
        start();
        openModule(R.id.quick_beauty);
        // One preset click sets every value at once: whiteness, chin, filter name and strength. It
        // also enables reset.
        clickText(panel(), MtQuickBeauty.LOLITA.getString(activity));
        MtQuickBeautyDefault lolita = MtQuickBeautyDefault.LOLITA_DEFAULT;
        assertEquals(lolita.whiteness, sdk.getWhitenessValue());
        assertEquals(lolita.whiteness, sp.getWhitenessValue());
        assertEquals(lolita.chin, sdk.getChinTrimmingValue());
        assertEquals(lolita.chin, sp.getChinTrimmingValue());
        assertEquals(lolita.filterName, sdk.getBeautyFilterName());
        assertEquals(lolita.filterVal, sdk.getBeautyFilterValue());
        assertTrue(view(R.id.btn_reset).isEnabled());
    }

    @Test
    public void stickerExpressionMaskAtmosphereAndWatermarkArePickedAndCancelled() {
        start();
        openModule(R.id.cute);
        // The positions 0 to 4 in the class list open the sticker, expression, mask, atmosphere
        // and watermark pages, matching the fragment types passed in.
        pickCute(0, MtHotStickerFragment.class);
        assertFalse(sdk.getDynamicStickerName().isEmpty());
        assertEquals(0, sp.getHotStickerPosition());
        cancelCute();
        // Cancelling clears the SDK name to an empty string and sets the stored position to -1.
        assertEquals("", sdk.getDynamicStickerName());
        assertEquals(-1, sp.getHotStickerPosition());

        pickCute(1, MtExpressionFragment.class);
        assertFalse(sdk.getExpressionName().isEmpty());
        assertEquals(0, sp.getExpressionPosition());
        cancelCute();
        assertEquals("", sdk.getExpressionName());
        assertEquals(-1, sp.getExpressionPosition());

        pickCute(2, MtMaskFragment.class);
        assertFalse(sdk.getMaskName().isEmpty());
        cancelCute();
        assertEquals("", sdk.getMaskName());
        assertEquals(-1, sp.getMaskPosition());

        pickCute(3, MtAtmosphereFragment.class);
        assertFalse(sdk.getAtmosphereName().isEmpty());
        cancelCute();
        assertEquals("", sdk.getAtmosphereName());
        assertEquals(-1, sp.getAtmospherePosition());

        pickCute(4, MtWatermarkFragment.class);
        assertEquals(MtWatermark.WATERMARK1.getName(), sdk.getWatermarkName());
        assertEquals(MtWatermark.WATERMARK1.getX(), sdk.getWatermarkX());
        assertEquals(0, sp.getWatermarkPosition());
        cancelCute();
        assertEquals("", sdk.getWatermarkName());
        assertEquals(-1, sp.getWatermarkPosition());
    }

    /**
     * Clicks the class at position cls and checks that cancel stays disabled until an item is
     * chosen. It then picks the first grid item and expects it to be selected, with cancel
     * enabled.
     */
    private void pickCute(int cls, Class<? extends Fragment> page) {
        click(((RecyclerView) view(R.id.cute_recyclerview)).getChildAt(cls));
        assertFalse(view(R.id.btn_cancel).isEnabled());
        RecyclerView grid = list(page);
        click(grid.getChildAt(0));
        assertTrue(grid.getChildAt(0).isSelected());
        assertTrue(view(R.id.btn_cancel).isEnabled());
    }

    /**
     * Searches the fragments attached to the activity by type. It fails with the fragment's simple
     * name if that page is not attached.
     */
    private RecyclerView list(Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(page.getSimpleName());
    }

    /**
     * After cancelling, back must return to the class list.
     */
    private void cancelCute() {
        click(view(R.id.btn_cancel));
        assertFalse(view(R.id.btn_cancel).isEnabled());
        click(view(R.id.btn_back));
        assertEquals(View.VISIBLE, view(R.id.cute_class_view).getVisibility());
    }

    @Test
    public void cameraSwitchRebuildsTheRendererOnTheNextFrame() {
        // These static flags are read during frame processing, so the front-camera flag is set
        // before the activity starts.
        MTPreprocessor.isFrontCamera = true;
        start();
        VideoChannel channel = ReflectionHelpers.getField(activity, "videoChannel");
        assertEquals(42, push(channel, 42).textureId);
        // With the front camera, a 640 by 480 frame is expected to produce a 270-degree rotation,
        // mirroring and a render width of 640.
        assertEquals(MtRotation.CLOCKWISE_270, sdk.getRotation());
        assertTrue(sdk.isMirror());
        assertEquals(640, sdk.getRenderWidth());

        openModule(R.id.cute);
        pickCute(4, MtWatermarkFragment.class);
        // The watermark and whiteness are changed on the SDK directly, bypassing the preferences.
        // The next ordinary frame keeps whiteness 3, showing the renderer does not reload stored
        // values on every frame.
        sdk.setWatermark("", 0, 0, 0);
        sdk.setWhitenessValue(3);
        push(channel, 43);
        assertEquals(3, sdk.getWhitenessValue());

        MTPreprocessor.isFrontCamera = false;
        // The switch flag is consumed by the next frame, which rebuilds the renderer. It applies
        // the rear-camera rotation without mirroring and reloads whiteness and the watermark
        // picked earlier from the preferences.
        MTPreprocessor.isCameraSwitched = true;
        push(channel, 44);
        assertFalse(MTPreprocessor.isCameraSwitched);
        assertEquals(MtRotation.CLOCKWISE_90, sdk.getRotation());
        assertFalse(sdk.isMirror());
        assertEquals(sp.getWhitenessValue(), sdk.getWhitenessValue());
        assertEquals(MtWatermark.WATERMARK1.getName(), sdk.getWatermarkName());

        controller.pause().stop().destroy();
        // The renderer is released asynchronously after destroy, so the test polls up to 100 times
        // at 20 ms each.
        for (int i = 0; i < 100 && sdk.isRenderInit(); i++) {
            sleep();
        }
        assertFalse(sdk.isRenderInit());
    }

    /**
     * Pushes a 640 by 480 OES frame and waits up to about two seconds for processing to switch its
     * format to GL_TEXTURE_2D. By then the renderer must be initialised.
     */
    private VideoCaptureFrame push(VideoChannel channel, int texture) {
        VideoCaptureFrame frame = new VideoCaptureFrame(new VideoCaptureFormat(640, 480, GLES11Ext.GL_TEXTURE_EXTERNAL_OES), texture);
        channel.pushVideoFrame(frame);
        for (int i = 0; i < 100 && frame.format.getTexFormat() != GLES20.GL_TEXTURE_2D; i++) {
            sleep();
        }
        assertEquals(GLES20.GL_TEXTURE_2D, frame.format.getTexFormat());
        assertTrue(sdk.isRenderInit());
        return frame;
    }

    /**
     * An interrupted wait becomes a test failure instead of a silently shortened poll.
     */
    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

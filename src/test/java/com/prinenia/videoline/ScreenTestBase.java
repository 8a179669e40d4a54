package com.prinenia.videoline;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;

import java.lang.reflect.Field;

/** AppTestBase for screens whose clicks come through ButterKnife bindings. */
public abstract class ScreenTestBase extends AppTestBase {

    /**
     * ButterKnife's click debounce is a static flag that a posted task turns back on; a test that
     * ends before that task runs would leave clicks off for the next one.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}

/*
 * Base for screens. onCreate sets the layout from getLayoutRes, caches the stored uid and token,
 * binds views with ButterKnife, and registers with EventBus only when the class hierarchy declares
 * a @Subscribe method. It then calls initView, initSet, initData and initPlayerDisplayData in that
 * order. onDestroy closes the loading dialog and unregisters. It also provides a reusable
 * non-cancelable progress dialog, toasts, and a bottom-anchored dialog whose clicks reach onClick.
 */
package com.prinenia.videoline.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.prinenia.videoline.R;
import com.prinenia.videoline.manage.SaveData;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected String uId;
    protected String uToken;
    private ProgressDialog loadingDialog;

    protected abstract Context getNowContext();

    protected abstract int getLayoutRes();

    protected abstract void initView();

    protected abstract void initSet();

    protected abstract void initData();

    protected abstract void initPlayerDisplayData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        // These are snapshots taken once at creation, so later changes in SaveData are not seen by
        // this screen.
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        ButterKnife.bind(this);
        // EventBus throws when registering a class with no @Subscribe method, which is why the
        // reflective check comes first.
        if (hasSubscriber(getClass())) {
            EventBus.getDefault().register(this);
        }
        // The subclass hooks run after binding, so bound view fields are usable in all four.
        initView();
        initSet();
        initData();
        initPlayerDisplayData();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open loading dialog before the window goes away, so it is not left
        // attached to a destroyed activity.
        hideLoadingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    public void showLoadingDialog(String msg) {
        // Created once on first use and then reused, so later calls only change the message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToastMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public Dialog showButtomDialog(int layoutRes, int[] clickIds, int bottomDp) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // bottomDp lifts the dialog off the bottom edge in pixels; for example, 16 dp at density 3
        // gives lp.y = 48.
        lp.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDp,
                getResources().getDisplayMetrics());
        window.setAttributes(lp);
        for (int id : clickIds) {
            View view = dialog.findViewById(id);
            // An id that is not in the dialog layout is skipped without error.
            if (view == null) {
                continue;
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog_dis view closes the dialog before the click is forwarded; other
                    // views leave it open.
                    if (v.getId() == R.id.dialog_dis) {
                        dialog.dismiss();
                    }
                    // Forwards to the activity's onClick, so subclasses handle dialog buttons
                    // there.
                    BaseActivity.this.onClick(v);
                }
            });
        }
        // Returned without being shown, so the caller must call show.
        return dialog;
    }

    static boolean hasSubscriber(Class<?> cls) {
        for (Class<?> c = cls; c != null && !c.getName().startsWith("android.")
                && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}

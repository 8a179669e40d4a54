/*
 * Assigns each of MyDeatailFragment's twelve TextView fields in the constructor by looking up its
 * id under the source view, and unbind sets the same twelve fields back to null. No listeners are
 * attached, so clearing the fields is the whole teardown. The fragment's reply handler treats a
 * null isSprz, left by unbind, as a sign that its view is gone.
 */
package com.prinenia.videoline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;

public class MyDeatailFragment_ViewBinding implements Unbinder {
  private MyDeatailFragment target;

  @UiThread
  public MyDeatailFragment_ViewBinding(MyDeatailFragment target, View source) {
    this.target = target;

    // Each lookup is required and type-checked: a missing id or a view that is not a TextView
    // throws, and the fields after it stay unassigned.
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.isSprz = Utils.findRequiredViewAsType(source, R.id.is_sprz, "field 'isSprz'", TextView.class);
    target.isCard = Utils.findRequiredViewAsType(source, R.id.is_card, "field 'isCard'", TextView.class);
    target.industry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'industry'", TextView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", TextView.class);
    target.bq1 = Utils.findRequiredViewAsType(source, R.id.bq1, "field 'bq1'", TextView.class);
    target.bq2 = Utils.findRequiredViewAsType(source, R.id.bq2, "field 'bq2'", TextView.class);
    target.bq3 = Utils.findRequiredViewAsType(source, R.id.bq3, "field 'bq3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeatailFragment target = this.target;
    // Unbinding twice throws, so the fragment must call unbind once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of clearing does not matter, since no listeners or other state depend on these
    // fields here.
    target.constellation = null;
    target.height = null;
    target.weight = null;
    target.job = null;
    target.distance = null;
    target.isSprz = null;
    target.isCard = null;
    target.industry = null;
    target.signature = null;
    target.bq1 = null;
    target.bq2 = null;
    target.bq3 = null;
  }
}

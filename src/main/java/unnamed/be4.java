/*
 * End-icon delegate for a TextInputLayout whose edit text is an AutoCompleteTextView used as a
 * dropdown. The icon toggles the popup, touch and accessibility events open or close it, and the
 * icon state fades through two ValueAnimators. q() must run before l(), n() and a(), because it is
 * the only place that assigns the accessibility manager p and the animators r and q used by s(). n
 * records whether the dropdown is treated as shown, while m and o let an accessibility toggle
 * swallow a second toggle that arrives within 300 ms.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.pk.playone.R;

public final class be4 extends wm4 {

    public AutoCompleteTextView h;
    public final xh2 i = new xh2(2, this);

    public final yh2 j = new yh2(2, this);

    public final ae4 k = new ae4(this);
    public AccessibilityManager p;
    public ValueAnimator r;
    public ValueAnimator q;
    /**
     * Uptime of the last accessibility toggle. Starting at Long.MAX_VALUE makes the first elapsed
     * time negative, which clears m.
     */
    public long o = Long.MAX_VALUE;
    public boolean m;
    public boolean l;
    public boolean n;
    public final int f;
    public final int e;
    public final TimeInterpolator g;

    public be4(vm4 endIconLayout) {
        super(endIconLayout);
        // Both durations come from the motionDurationShort3 theme attribute, with fallbacks of 67
        // ms for the fade-in and 50 ms for the fade-out.
        this.f = ic8.E(endIconLayout.getContext(), R.attr.motionDurationShort3, 67);
        this.e = ic8.E(endIconLayout.getContext(), R.attr.motionDurationShort3, 50);
        this.g = wf8.z(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, v20.a);
    }

    @Override
    public final void l(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            rqf.r("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
            return;
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        this.h = autoCompleteTextView;
        autoCompleteTextView.setOnTouchListener(new yd4(this));
        this.h.setOnDismissListener(new zd4(this));
        this.h.setThreshold(0);
        TextInputLayout textInputLayout = this.a;
        textInputLayout.setErrorIconDrawable(null);
        // Input type 0 means the text is not editable; with touch exploration on, d is marked not
        // important for accessibility (value 2).
        if (editText.getInputType() == 0 && this.p.isTouchExplorationEnabled()) {
            this.d.setImportantForAccessibility(2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void m(j6 accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.a;
        // Unless bph.G(h) holds, the node reports the Spinner class name; any hint text being
        // shown is cleared.
        if (!bph.G(this.h)) {
            accessibilityNodeInfoCompat.i(Spinner.class.getName());
        }
        if (accessibilityNodeInfo.isShowingHintText()) {
            accessibilityNodeInfo.setHintText(null);
        }
    }

    @Override
    public final void n(AccessibilityEvent accessibilityEvent) {
        if (this.p.isEnabled() && !bph.G(this.h)) {
            // Event types 32768 and 8 are accessibility focus and view focus. They count only
            // while n is set and the popup is not actually showing.
            boolean isWindowStateChange = (accessibilityEvent.getEventType() == 32768 || accessibilityEvent.getEventType() == 8) && this.n && !this.h.isPopupShowing();
            if (accessibilityEvent.getEventType() == 1 || isWindowStateChange) {
                t();
                // Setting m together with the current time makes a touch-driven t() within 300 ms
                // a no-op, so one gesture does not toggle twice.
                this.m = true;
                this.o = SystemClock.uptimeMillis();
            }
        }
    }

    @Override
    public final int c() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int d() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final boolean i(int iconType) {
        return iconType != 0;
    }

    @Override
    public final View.OnFocusChangeListener e() {
        return this.j;
    }

    @Override
    public final View.OnClickListener f() {
        return this.i;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener h() {
        return this.k;
    }

    @Override
    public final boolean k() {
        return this.n;
    }

    @Override
    public final void q() {
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeIn.setInterpolator(this.g);
        fadeIn.setDuration(this.f);
        fadeIn.addUpdateListener(new zh2(this, 2));
        this.r = fadeIn;

        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOut.setInterpolator(this.g);
        fadeOut.setDuration(this.e);
        fadeOut.addUpdateListener(new zh2(this, 2));
        this.q = fadeOut;
        fadeOut.addListener(new vc(3, this));
        this.p = (AccessibilityManager) this.c.getSystemService("accessibility");
    }

    @Override
    public final void a() {
        if (this.p.isTouchExplorationEnabled() && bph.G(this.h) && !this.d.hasFocus()) {
            this.h.dismissDropDown();
        }
        // The posted a1 task runs later on h's message queue, after this call returns.
        this.h.post(new a1(25, this));
    }

    @Override
    public final void r() {
        AutoCompleteTextView autoCompleteTextView = this.h;
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            this.h.setOnDismissListener(null);
        }
    }

    public final void s(boolean showing) {
        // Only a real change flips n. r is then cancelled and q started, whichever way the state
        // changed.
        if (this.n != showing) {
            this.n = showing;
            this.r.cancel();
            this.q.start();
        }
    }

    public final void t() {
        if (this.h == null) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - this.o;
        // Example: a toggle at o = 1000 followed by a touch at 1200 gives an elapsed time of 200,
        // so m stays set and that touch is consumed. At 1400 the 400 ms gap clears m, and the
        // dropdown toggles. A negative gap, such as the one from the initial o, also clears m.
        if (elapsed < 0 || elapsed > 300) {
            this.m = false;
        }
        if (this.m) {
            this.m = false;
            return;
        }
        s(!this.n);
        boolean showing = this.n;
        AutoCompleteTextView autoCompleteTextView = this.h;
        // After s(), n holds the new state; when it is showing, h requests focus before the popup
        // is opened.
        if (showing) {
            autoCompleteTextView.requestFocus();
            this.h.showDropDown();
        } else {
            autoCompleteTextView.dismissDropDown();
        }
    }
}

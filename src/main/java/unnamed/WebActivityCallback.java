/*
 * A callback bound to a WebActivity, where kind picks the job. Kind 0 builds the WebViewModel from
 * the launch intent and an auth state holder taken from the receiver's app component. Any other
 * kind forwards an ImageResult to the view model's imageResults.
 */
package unnamed;

import android.content.Intent;

import com.pk.feature.web.WebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebActivityCallback implements Function1 {
    public final int kind;
    public final WebActivity activity;

    public WebActivityCallback(WebActivity webActivity, int i) {
        this.kind = i;
        this.activity = webActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        WebActivity webActivity = this.activity;
        switch (i) {
            case 0:
                ContextHolder1 receiver = (ContextHolder1) obj;
                int i2 = WebActivity.DEFAULT_FLAGS;
                receiver.getClass();
                Intent intent = webActivity.getIntent();
                String stringExtra = intent.getStringExtra("PARAMS_WEB_URL");
                // A missing PARAMS_WEB_URL extra becomes an empty string, so the view model always
                // gets a non-null URL.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                return new WebViewModel(stringExtra, (AuthStateHolder) receiver.source.appComponent.authStateHolderProvider.get());
            default:
                ImageResult imageResult = (ImageResult) obj;
                int i3 = WebActivity.DEFAULT_FLAGS;
                WebViewModel viewModel = webActivity.getViewModel();
                // A null image result throws NullPointerException here, before submit is called.
                imageResult.getClass();
                viewModel.imageResults.submit(imageResult);
                return Unit.INSTANCE;
        }
    }
}

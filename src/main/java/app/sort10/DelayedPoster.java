package app.sort10;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class DelayedPoster extends Lambda implements Function0 {
	final Handler handler;
	final Function0 callback;

	DelayedPoster(Handler handler, Function0 function0) {
		super(0);
		this.handler = handler;
		this.callback = function0;
	}

	@Override
	public Object invoke() {
		delayedPost();
		return Unit.INSTANCE;
	}

	public final void delayedPost() {
		long currentTime = RandomLayoutView.Companion.currentTime(RandomLayoutView.helper);
		try {
			Thread.sleep(Random.Default.nextLong(10L, 100L));
			// Posts only if the clock reads the same after the sleep, which a sleep of a
			// millisecond or more usually prevents. Any exception, interruption included, means no
			// post.
			if (currentTime == RandomLayoutView.Companion.currentTime(RandomLayoutView.helper)) {
				this.handler.post(new Runnable() {
					@Override // java.lang.Runnable
					public final void run() {
						DelayedPoster.this.callback.invoke();
					}
				});
			}
		} catch (Exception e) {
		}
	}
}

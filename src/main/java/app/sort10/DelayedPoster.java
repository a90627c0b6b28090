package app.sort10;

import android.os.Handler;

import i6.q_2;

final class DelayedPoster extends v6.j_2 implements u6.a_2 {
	final Handler handler;
	final u6.a_2 callback;

	DelayedPoster(Handler handler, u6.a_2 function0) {
		super(0);
		this.handler = handler;
		this.callback = function0;
	}

	@Override
	public Object b() {
		delayedPost();
		return q_2.a;
	}

	public final void delayedPost() {
		long currentTime = RandomLayoutView.Companion.currentTime(RandomLayoutView.helper);
		try {
			Thread.sleep(y6.c_2.e.g(10L, 100L));
			// Posts only if the clock reads the same after the sleep, which a sleep of a
			// millisecond or more usually prevents. Any exception, interruption included, means no
			// post.
			if (currentTime == RandomLayoutView.Companion.currentTime(RandomLayoutView.helper)) {
				this.handler.post(new Runnable() {
					@Override // java.lang.Runnable
					public final void run() {
						DelayedPoster.this.callback.b();
					}
				});
			}
		} catch (Exception e) {
		}
	}
}

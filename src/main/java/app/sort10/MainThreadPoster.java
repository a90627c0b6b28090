package app.sort10;

import android.os.Handler;

import i6.q_2;

final class MainThreadPoster extends v6.j_2 implements u6.a_2 {
	final Handler handler;
	final u6.a_2 callback;

	MainThreadPoster(Handler handler, u6.a_2 function0) {
		super(0);
		this.handler = handler;
		this.callback = function0;
	}

	@Override
	public Object b() {
		postCallback();
		return q_2.a;
	}

	/**
	 * Posts only after c() returns true startTime times in a row. An early false throws the failed
	 * requirement, the catch drops it, and nothing is posted.
	 */
	public final void postCallback() {
		long counter = 0L;
		try {
			long startTime = RandomLayoutView.Companion.startTime(RandomLayoutView.helper);
			// Posts only if the random check keeps passing until the counter reaches the bound
			check:
			{
				// A negative startTime skips the loop and posts at once.
				if (0L <= startTime) {
					while (y6.c_2.e.c()) {
						if (counter == startTime) {
							break check;
						}
						counter += 1L;
					}
					throw new IllegalArgumentException("Failed requirement.".toString());
				}
			}
			this.handler.post(new Runnable() {
				@Override // java.lang.Runnable
				public final void run() {
					MainThreadPoster.this.callback.b();
				}
			});
		} catch (Exception e) {
		}
	}
}

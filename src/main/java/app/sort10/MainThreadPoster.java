package app.sort10;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

final class MainThreadPoster extends Lambda implements Function0 {
	final Handler handler;
	final Function0 callback;

	MainThreadPoster(Handler handler, Function0 function0) {
		super(0);
		this.handler = handler;
		this.callback = function0;
	}

	@Override
	public Object invoke() {
		postCallback();
		return Unit.INSTANCE;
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
					while (Random.Default.nextBoolean()) {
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
					MainThreadPoster.this.callback.invoke();
				}
			});
		} catch (Exception e) {
		}
	}
}

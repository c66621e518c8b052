package unnamed;

import android.content.Intent;

/**
 * What an activity request starts, and how its answer reads.
 */
public interface RequestContract {
    Intent createIntent(Object input);

    Object parseResult(int resultCode, Intent data);
}

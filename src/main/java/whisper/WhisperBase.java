package whisper;

import base.BaseFragment;

/**
 * Adds nothing of its own; all behaviour comes from BaseFragment.
 */
public final class WhisperBase extends BaseFragment {
}

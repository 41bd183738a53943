package unnamed;

import android.app.DialogFragment;

// Stand-in for androidx.fragment.app.DialogFragment (obfuscated pz): the framework DialogFragment it mirrors.
public class pz extends DialogFragment {
}

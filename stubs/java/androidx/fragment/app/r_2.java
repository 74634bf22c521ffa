package androidx.fragment.app;

/** Stands in for androidx FragmentActivity under its shrunk name; r() is getSupportFragmentManager(). */
public class r_2 extends FragmentActivity {

    public d0_2 r() {
        return new d0_2(getSupportFragmentManager());
    }
}

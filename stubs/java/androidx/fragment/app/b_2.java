package androidx.fragment.app;

/**
 * Stands in for androidx BackStackRecord (a FragmentTransaction) under its shrunk name:
 * e = replace, d = add (op 1), c = commit.
 */
public class b_2 {

    private final FragmentTransaction transaction;

    public b_2(d0_2 fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
    }

    public void e(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
    }

    public void d(int containerId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            transaction.add(containerId, fragment, tag);
        }
    }

    public int c() {
        return transaction.commit();
    }
}

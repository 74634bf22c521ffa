package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class DependencyWrapper {
    public Dependency dependency;
    public WrappedDependency wrappedDependency;

    public DependencyWrapper(Dependency dependency) {
        this.dependency = dependency;
    }

    public DependencyWrapper(WrappedDependency wrappedDependency) {
        this.wrappedDependency = wrappedDependency;
    }
}

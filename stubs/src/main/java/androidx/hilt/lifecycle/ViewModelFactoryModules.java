// Stand-in for androidx.hilt.lifecycle.ViewModelFactoryModules of the old androidx.hilt:hilt-lifecycle-viewmodel
// (not served for this build). App_HiltComponents lists its two modules; they are empty because
// Hilt's own HiltViewModelFactory provides the ViewModel factories in this build.
package androidx.hilt.lifecycle;

import dagger.Module;

public final class ViewModelFactoryModules {

    private ViewModelFactoryModules() {
    }

    @Module
    public abstract static class ActivityModule {
        private ActivityModule() {
        }
    }

    @Module
    public abstract static class FragmentModule {
        private FragmentModule() {
        }
    }
}

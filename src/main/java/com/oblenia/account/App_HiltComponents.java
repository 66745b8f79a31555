/*
 * Defines a Dagger component tree for a Hilt application, with SingletonC at the root and
 * subcomponents for the activity-retained, activity, view-model, fragment, view,
 * view-with-fragment and service levels. A parent reaches each child through a builder module.
 * That module names the child under subcomponents and binds the child's Builder to a Hilt builder
 * interface, so the parent's graph can build children on demand. The nesting comes from which
 * builder modules each component lists, not from the order of the declarations. The injector
 * interfaces a component implements let it inject the matching activities and fragments from that
 * level's graph.
 */
package com.oblenia.account;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.oblenia.account.database.AppModule;
import com.oblenia.account.dialogs.AddEditTrans_GeneratedInjector;
import com.oblenia.account.dialogs.ConfirmDeleteViewModel_HiltModules;
import com.oblenia.account.dialogs.ConfirmDelete_GeneratedInjector;
import com.oblenia.account.dialogs.TransInfo_GeneratedInjector;
import com.oblenia.account.dialogs.UsersInfo_GeneratedInjector;
import com.oblenia.account.ui.MainActivity_GeneratedInjector;
import com.oblenia.account.ui.MainViewModel_HiltModules;
import com.oblenia.account.ui.SettingsFragment_GeneratedInjector;
import com.oblenia.account.ui.SettingsViewModel_HiltModules;
import com.oblenia.account.ui.SplashActivity_GeneratedInjector;
import com.oblenia.account.ui.SplashViewModel_HiltModules;
import com.oblenia.account.ui.TransViewFragment_GeneratedInjector;
import com.oblenia.account.ui.TransViewModel_HiltModules;
import com.oblenia.account.ui.UserAddEditFragment_GeneratedInjector;
import com.oblenia.account.ui.UserViewFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of every component needed for this Hilt application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_HiltComponents {
  // The holder is never instantiated. It only groups the nested components and modules, and
  // SingletonC at the top is the root that owns ActivityRetainedC and ServiceC through its two
  // builder modules.
  private App_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules =     {
      AppModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      ApplicationContextModule.class,
    }
  )

  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  // Child of SingletonC, created through ActivityRetainedCBuilderModule. Because of
  // @ActivityRetainedScoped, scoped bindings here live as long as one retained component. It
  // builds ActivityC and ViewModelC. It also holds the KeyModule of each of the five view models
  // whose BindsModule sits in ViewModelC.
  @Subcomponent(
      modules =     {
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      ConfirmDeleteViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      SettingsViewModel_HiltModules.KeyModule.class,
      SplashViewModel_HiltModules.KeyModule.class,
      TransViewModel_HiltModules.KeyModule.class,
    }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule, so a request for ActivityRetainedComponentBuilder
    // in SingletonC yields this builder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  // Child of ActivityRetainedC with no scope annotation. It injects MainActivity and
  // SplashActivity. Through its entry points it supplies the default view-model factories, and it
  // creates FragmentC and ViewC.
  @Subcomponent(
      modules =     {
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      ViewModelFactoryModules.ActivityModule.class,
    }
  )

  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as ActivityComponentBuilder through ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  // Built under ActivityRetainedC. The five BindsModules listed here cover the same view models
  // whose KeyModules are listed in ActivityRetainedC, so adding a view model touches both lists.
  // HiltViewModelFactory reads this component through ViewModelFactoriesEntryPoint.
  @Subcomponent(
      modules =     {
      ConfirmDeleteViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      SettingsViewModel_HiltModules.BindsModule.class,
      SplashViewModel_HiltModules.BindsModule.class,
      TransViewModel_HiltModules.BindsModule.class,
    }
  )

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Exposed as ViewModelComponentBuilder through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  // Child of ActivityC. It implements the injectors for eight fragment and dialog classes, so each
  // of them draws from the activity's graph plus these modules. It creates ViewWithFragmentC.
  @Subcomponent(
      modules =     {
      ViewWithFragmentCBuilderModule.class,
      ViewModelFactoryModules.FragmentModule.class,
    }
  )

  public abstract static class FragmentC implements AddEditTrans_GeneratedInjector,
      ConfirmDelete_GeneratedInjector,
      TransInfo_GeneratedInjector,
      UsersInfo_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TransViewFragment_GeneratedInjector,
      UserAddEditFragment_GeneratedInjector,
      UserViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as FragmentComponentBuilder through FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  // Leaf under FragmentC with no modules of its own. It sees only what its ancestors provide.
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Exposed as ViewWithFragmentComponentBuilder through ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  // Leaf under ActivityC with no modules and no injectors of its own.
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  // Leaf directly under SingletonC. It implements no service injector, so it injects no service
  // here.
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder through ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  // Any component that lists this module becomes ActivityRetainedC's parent; here that is
  // SingletonC. The subcomponents attribute makes Dagger generate ActivityRetainedC.Builder inside
  // that parent.
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  // Listed by ActivityRetainedC, which makes ActivityC its child.
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder as ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  // Listed by ActivityRetainedC, so a ViewModelC can be built per retained component.
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder as ViewModelComponentBuilder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  // Listed by ActivityC, so views are built under an activity.
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder as ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  // Listed by ActivityC, making FragmentC its child.
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder as FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  // Listed by FragmentC, so this is the deepest level of the tree.
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  // Listed by SingletonC, so services hang directly off the root.
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder as ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}

package jp.zennetor.app.di

import dagger.android.AndroidInjector
import jp.zennetor.app.App

/**
 * The application's component (written by hand as [DaggerAppComponent]; no annotation processor
 * runs). Modules: AndroidSupportInjectionModule, [AppModule], [NetworkModule], [DatabaseModule] and
 * the activity subcomponents of this package.
 */
interface AppComponent : AndroidInjector<App> {
    abstract class Builder : AndroidInjector.Builder<App>()
}

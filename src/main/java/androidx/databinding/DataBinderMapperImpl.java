/*
 * Finds the binding class for an inflated layout by reflection. The layout's resource entry name
 * becomes a camel-case class name in com.lb.ykzyonline.databinding. The ...BindingImpl class is
 * tried before ...Binding, each through its public (DataBindingComponent, View) constructor. Only
 * the single-view overload can return a binding; the other overrides answer null or 0.
 */
package androidx.databinding;

import android.view.View;
import java.lang.reflect.Constructor;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl (the data binding compiler
 * normally writes it). This one maps layout "activity_main" to
 * com.lb.ykzyonline.databinding.ActivityMainBindingImpl (or ...Binding if there is no Impl) by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String PACKAGE = "com.lb.ykzyonline.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layout = view.getResources().getResourceEntryName(layoutId);
        // Example: "act_about" splits into "act" and "about" and becomes "ActAbout"; empty parts
        // from doubled or edge underscores are skipped.
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String suffix : new String[] {"BindingImpl", "Binding"}) {
            // A missing class or constructor moves on to the next suffix. Any other reflective
            // failure is rethrown with its cause unwrapped, so the exception the constructor threw
            // is the one that surfaces.
            try {
                Class<?> c = Class.forName(PACKAGE + name + suffix);
                Constructor<?> k = c.getConstructor(DataBindingComponent.class, View.class);
                return (ViewDataBinding) k.newInstance(component, view);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // try the next suffix
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot bind layout " + layout, e.getCause() != null ? e.getCause() : e);
            }
        }
        // Null when neither name gives a class with that constructor.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // merge-root layouts: not used
    }

    @Override
    public int getLayoutId(String tag) { return 0; }

    @Override
    public String convertBrIdToString(int id) { return null; }
}

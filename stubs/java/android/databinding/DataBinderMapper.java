// Stand-in for data binding 3.x's DataBinderMapper, which runtime 1.3.1 creates with new DataBinderMapper().
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The plain instance hands each call on to the app's mapper and its dependencies; subclasses override. */
public class DataBinderMapper {
    public static int TARGET_MIN_SDK = 21;
    private List<DataBinderMapper> mappers;

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper m : collectDependencies()) {
            ViewDataBinding b = m.getDataBinder(component, view, layoutId);
            if (b != null) return b;
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper m : collectDependencies()) {
            ViewDataBinding b = m.getDataBinder(component, views, layoutId);
            if (b != null) return b;
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper m : collectDependencies()) {
            int id = m.getLayoutId(tag);
            if (id != 0) return id;
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper m : collectDependencies()) {
            String s = m.convertBrIdToString(id);
            if (s != null) return s;
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        if (mappers == null) {
            mappers = new ArrayList<>();
            // Only the plain instance seeds the app's generated mapper, and add then pulls in each
            // mapper's dependencies; the library's base class instead returns no dependencies by
            // default.
            if (getClass() == DataBinderMapper.class) add(new com.torlemex.kgserver.DataBinderMapperImpl());
        }
        return mappers;
    }

    private void add(DataBinderMapper mapper) {
        for (DataBinderMapper m : mappers) if (m.getClass() == mapper.getClass()) return;
        mappers.add(mapper);
        for (DataBinderMapper m : mapper.collectDependencies()) add(m);
    }
}

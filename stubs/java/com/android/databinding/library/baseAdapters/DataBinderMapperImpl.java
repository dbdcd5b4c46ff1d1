// Stand-in for the data binding adapters library's mapper: it owns no layouts (the base class answers null/0).
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

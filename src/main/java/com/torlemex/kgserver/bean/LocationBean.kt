/*
 * Menu node with id, parent id, name and priority, all nullable strings.
 */
package com.torlemex.kgserver.bean

class LocationBean {
    //用于修改
    var id: String? = null
    //上级菜单id，用于新增或添加
    var parentId: String? = null
    //菜单名称
    var name: String? = null
    //排序
    var priority: String? = null
}

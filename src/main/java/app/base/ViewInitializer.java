/*
 * Setup steps BaseBindingFragment calls: views first, then listeners, then data.
 */
package app.base;

/*
*view的组件的初始化
* initListeners中添加事件
* initData中添加数据
* */
public interface ViewInitializer {

    void initViews();

    void initListeners();

    void initData();
}

package app.ads;

/**
 * 弹窗关闭监听器
 * 
 * 
 */
public abstract class PopularizeCloseListener { 
	/**
	 * 弹窗关闭的接口
	 */
	public abstract void popularizeClose();
}

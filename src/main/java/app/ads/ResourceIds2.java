package app.ads;

/**
 * 资源管理
 * 
 * 
 */
public final class ResourceIds2 {
	/* anim */
	public static final int anim_admob_anim_airplane = 2131099648;
}

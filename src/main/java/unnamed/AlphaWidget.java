/*
 * Paints a sprite's drawing bounds through an alpha composite built from the inherited alpha
 * value. The constructor builds the composite before the layout, and paintWithAlpha fills the part
 * of the bounds inside the clip on the given render target.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class AlphaWidget extends Sprite {

	protected AlphaComposite alphaComposite;
	long totalRunningTime = 0;
	
	public AlphaWidget(int width, int height) {
		super(width, height);
		initComposite();
		initLayout();
	}
	
	public Object clone()throws CloneNotSupportedException {
		AlphaWidget result = (AlphaWidget)super.clone();
		// Each clone gets its own composite with the same rule and alpha, so the copy does not
		// share that object with the source sprite.
		result.alphaComposite = AlphaComposite.getInstance(
				alphaComposite.getRule(), alphaComposite.getAlpha());
		return result;
	}
	
	protected void initComposite() {
		super.initComposite();
		
		// Full opacity uses the Src rule, which copies source pixels over the destination. Any
		// other alpha blends with SRC_OVER.
		if (alpha == 1F) {
			alphaComposite = AlphaComposite.Src;
		} else {
			alphaComposite = AlphaComposite.getInstance(
				AlphaComposite.SRC_OVER, 
				alpha);
		}
	}
	
	protected void paintWithAlpha(Graphics2D graphics, 
			RenderTarget target,Rectangle clip) {
		Rectangle rect = super.getDrawBounds();
		
		// A null clip means no clipping, so the whole bounds are filled. A clip that misses the
		// bounds paints nothing and leaves the composite unchanged.
		if (clip == null || clip.intersects(rect)) {
			graphics.setComposite(alphaComposite);
		
			Rectangle surfRect = null;
			
			if (clip != null) {
				surfRect = clip.intersection(rect);
			} else {
				surfRect = rect;
			}
	
			if (target != null ){
				target.fill(surfRect);
			}
		}
	}

}

/*
 * Tests the GUI toolkit inside the running MIDlet: the animation frame queue when it overflows,
 * painting controls that have no image, and hit testing and highlighting of list rows. The class
 * setup launches the emulated phone once, and each test builds its controls on the main canvas.
 */
package mygui.controls;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import mygui.AnimationManager;
import mygui.Animator;
import mygui.Control;
import mygui.ControlCanvas;
import mygui.PointerActionData;
import zenrotro.Phone;
import zenrotro.ZenrotroMIDlet;

/** The toolkit all jobs rest on: the frame queue, painting and hit testing. */
public class ToolkitTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	static ControlCanvas canvas() {
		return ZenrotroMIDlet.getInstance().getMainCanvas();
	}

	@Test
	public void aFullFrameQueueKeepsTheFramesItHolds() throws Exception {
		// The first frame blocks on release, which holds the animation thread so that the frames
		// registered below pile up unrun.
		final CountDownLatch inside = new CountDownLatch(1);
		final CountDownLatch release = new CountDownLatch(1);
		AnimationManager.RegisterForNextFrame(new Animator() {
			public void NextFrame(long time, Object data) {
				inside.countDown();
				try {
					release.await();
				} catch (InterruptedException e) {
				}
			}
		}, null);
		inside.await();
		final AtomicInteger ran = new AtomicInteger();
		Animator count = new Animator() {
			public void NextFrame(long time, Object data) { ran.incrementAndGet(); }
		};
		int queued = 0;
		// Registers until RegisterForNextFrame throws a RuntimeException, which the test takes as
		// a full queue; queued counts the frames accepted before that.
		try {
			while (true) {
				AnimationManager.RegisterForNextFrame(count, null);
				queued++;
			}
		} catch (RuntimeException full) {
		}
		release.countDown();
		final int all = queued;
		Phone.waitFor("the queued frames", new Phone.Check() {
			public boolean ok() { return ran.get() >= all; }
		}, 3000);
		// Exactly the accepted frames must run: none lost when the queue filled and none run
		// twice.
		assertEquals(all, ran.get());
	}

	@Test
	public void controlsWithoutImageOrParentCanBePaintedAndHidden() {
		Control top = new Control(canvas());
		Image image = Image.createImage(20, 20);
		new ImageView(top).paintBackground(image.getGraphics(), 0, 0, 20, 20);
		top.setVisible(true);
		top.setVisible(false);
	}

	@Test
	public void listRowsArePaintedAndHitAtTheItemHeight() {
		List list = new List(new Control(canvas()));
		// Rows are twice the font height, so the press at y = height + 1 lands one pixel into the
		// second row, index 1.
		int height = list.getFont().getHeight() * 2;
		list.setSize(100, height * 3);
		list.setItemHeight(height);
		list.AddItem("А");
		list.AddItem("Б");
		list.dispatchPointerAction(new PointerActionData(PointerActionData.PRESSED, 5, height + 1));
		assertEquals(1, list.getSelectedIndex());
		Image image = Image.createImage(100, height * 3);
		list.paintBackground(image.getGraphics(), 0, 0, 100, height * 3);
		int[] pixel = new int[1];
		// Samples the pixel at x 50, y = 2 * height - 1, the last pixel line of the second row,
		// which must carry the selected row's highlight color.
		image.getRGB(pixel, 0, 1, 50, height * 2 - 1, 1, 1);
		assertEquals("the selected row's highlight", 0xc0c8ff, pixel[0] & 0xffffff);
	}
}

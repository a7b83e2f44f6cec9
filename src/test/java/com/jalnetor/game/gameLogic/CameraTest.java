/*
 * Drives the game camera through real input events: drags and arrow keys pan it, and a two-finger
 * pinch, the held zoom buttons and the Q and A keys zoom it. After each burst of moves the view
 * rectangle must stay inside the 3232x2420 map. Each test starts a fresh game through Harness and
 * reads the private camera field.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.game.Harness;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 13: drag to pan, pinch, the zoom button and the keys; the view stays on the 3232x2420 map. */
public class CameraTest {

    static OrthographicCamera camera() {
        return Harness.field("camera");
    }

    static void assertViewOnMap() {
        OrthographicCamera camera = camera();
        // Half extents scale with zoom: with viewportWidth 1280 at zoom 2, halfWidth is 1280, so
        // position.x must lie between 1280 and 3232 - 1280 = 1952.
        float halfWidth = camera.viewportWidth * camera.zoom / 2, halfHeight = camera.viewportHeight * camera.zoom / 2;
        assertTrue(camera.position + " zoom " + camera.zoom, camera.position.x - halfWidth >= 0
                && camera.position.x + halfWidth <= 3232 && camera.position.y - halfHeight >= 0
                && camera.position.y + halfHeight <= 2420);
    }

    static void drag(int fromX, int fromY, int toX, int toY) {
        InputProcessor input = Gdx.input.getInputProcessor();
        input.touchDown(fromX, fromY, 0, 0);
        // The midpoint move splits the pan into two steps: 640,360 to 540,420 passes through
        // 590,390.
        input.touchDragged((fromX + toX) / 2, (fromY + toY) / 2, 0);
        input.touchDragged(toX, toY, 0);
        input.touchUp(toX, toY, 0, 0);
        Harness.frames(1);
    }

    @Test
    public void dragAndArrowKeysMoveTheViewWhichStaysOnTheMap() {
        Harness.startGame();
        float x = camera().position.x, y = camera().position.y;
        // Screen y grows downward, so the finger moving 100 left and 60 down moves the camera 100
        // right and 60 up in world units.
        drag(640, 360, 540, 420); // the map follows the finger
        assertEquals(x + 100, camera().position.x, 0.01);
        assertEquals(y + 60, camera().position.y, 0.01);

        Harness.input.keys.add(Input.Keys.RIGHT);
        Harness.input.keys.add(Input.Keys.UP);
        Harness.frames(10);
        Harness.input.keys.clear();
        // Ten frames of 1/30 s with RIGHT and UP held add 30 on each axis on top of the drag,
        // which is 3 units a frame.
        assertEquals(x + 130, camera().position.x, 0.01);
        assertEquals(y + 90, camera().position.y, 0.01);

        for (int i = 0; i < 3; i++) {
            // Each drag moves the finger 1000 left and 500 up, so three of them overshoot the
            // remaining room and both axes must end on their clamp.
            drag(1100, 600, 100, 100);
        }
        assertEquals("at the right edge", 2560, camera().position.x, 0.01);
        assertEquals("at the bottom edge", 382, camera().position.y, 0.01);
        assertViewOnMap();
        for (int i = 0; i < 4; i++) {
            drag(400, 150, 1200, 650);
        }
        // The clamps are symmetric: 672 from the left matches 3232 - 2560, and 2038 matches 2420 -
        // 382.
        assertEquals("at the left edge", 672, camera().position.x, 0.01);
        assertEquals("at the top edge", 2038, camera().position.y, 0.01);
        assertViewOnMap();
    }

    @Test
    public void pinchTheZoomButtonAndKeysZoomWithinTheMap() {
        Harness.startGame();
        InputProcessor input = Gdx.input.getInputProcessor();
        assertEquals(1, camera().zoom, 0.001);
        input.touchDown(500, 360, 0, 0);
        // Pointer 1 goes down 200 pixels right of pointer 0, and moving pointer 0 out to 440
        // widens the gap to 260.
        input.touchDown(700, 360, 1, 0);
        input.touchDragged(480, 360, 0);
        input.touchDragged(460, 360, 0);
        input.touchDragged(440, 360, 0);
        assertEquals("spreading the fingers zooms in", 0.96, camera().zoom, 0.001);
        input.touchDragged(500, 360, 0);
        // Back at a 200-pixel gap the zoom is 0.98, not 1, so the expected values hold only for
        // this exact move sequence.
        assertEquals("closing them zooms out", 0.98, camera().zoom, 0.001);
        input.touchUp(500, 360, 0, 0);
        input.touchUp(700, 360, 1, 0);

        Actor zoomIn = Harness.field("zoomIn"), zoomOut = Harness.field("zoomOut");
        for (Actor half : new Actor[]{zoomIn, zoomOut}) {
            // getX and getY are used as stage coordinates, and y is flipped to the top-origin
            // screen. Five held frames take zoom from 0.98 to 0.88 and back again.
            int x = (int) (half.getX() + half.getWidth() / 2), y = Harness.HEIGHT - (int) (half.getY() + half.getHeight() / 2);
            input.touchDown(x, y, 0, 0);
            Harness.frames(5);
            input.touchUp(x, y, 0, 0);
            assertEquals(half == zoomIn ? 0.88 : 0.98, camera().zoom, 0.001);
        }

        Harness.input.keys.add(Input.Keys.Q);
        Harness.frames(30);
        Harness.input.keys.clear();
        assertEquals("Q zooms in down to about 0.65", 0.64, camera().zoom, 0.011);
        assertViewOnMap();
        Harness.input.keys.add(Input.Keys.A);
        Harness.frames(40);
        Harness.input.keys.clear();
        // 3232 / 1280 is about 2.525, the zoom at which a 1280-wide viewport spans the whole map
        // width.
        assertEquals("A zooms out to the whole map width", 3232f / 1280, camera().zoom, 0.001);
        assertViewOnMap();
    }
}

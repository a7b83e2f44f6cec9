package com.jalnetor.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.IntSet;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.towers.Stone;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Test helper: runs ViewPort as the desktop launcher does (create, resize, then render frame after
 * frame) on libGDX's headless backend, with Mockito standing in for GL20 and the audio, a 1280x720
 * screen, and an
 * input that keeps the processor the game installs, so touches and keys reach the game through its
 * own InputMultiplexer (stage first, then ViewPort, then its GestureDetector).
 */
public class Harness {
    public static final int WIDTH = 1280, HEIGHT = 720;

    public static ViewPort game;
    public static TestInput input;

    public static class TestInput extends MockInput {
        InputProcessor processor;
        public boolean touched;
        public final IntSet keys = new IntSet();

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        @Override
        public InputProcessor getInputProcessor() {
            return processor;
        }

        @Override
        public boolean isTouched() {
            return touched;
        }

        @Override
        public boolean isKeyPressed(int key) {
            return keys.contains(key);
        }
    }

    /** Starts a new ViewPort and renders until the main menu takes input. */
    public static ViewPort start() {
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.updatesPerSecond = -1;
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
        }
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return WIDTH;
            }

            @Override
            public int getHeight() {
                return HEIGHT;
            }

            @Override
            public int getBackBufferWidth() {
                return WIDTH;
            }

            @Override
            public int getBackBufferHeight() {
                return HEIGHT;
            }

            @Override
            public float getDeltaTime() {
                return 1 / 30f;
            }
        };
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
                .when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1))
                .when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        Gdx.gl = Gdx.gl20 = gl;
        // every Music and Sound is a Mockito mock, so a test can verify what was played
        Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
        Gdx.input = input = new TestInput();

        boolean again = game != null;
        game = new ViewPort(null);
        game.create();
        game.resize(WIDTH, HEIGHT);
        for (int i = 0; i < 200 && input.processor == null; i++) {
            game.render();
        }
        if (again) {
            call("resetAllGameData");
        }
        frames(2);
        return game;
    }

    /** Starts the game from the main menu with the chosen difficulty. */
    public static ViewPort startGame() {
        start();
        click(field("startButton"));
        frames(3);
        return game;
    }

    public static void frames(int count) {
        for (int i = 0; i < count; i++) {
            game.render();
        }
    }

    /** A touch down and up at a screen point (y from the top), through the game's processor. */
    public static void tap(int screenX, int screenY) {
        input.processor.touchDown(screenX, screenY, 0, 0);
        input.processor.touchUp(screenX, screenY, 0, 0);
    }

    /** Drags from the placement image to the world point and lets go there, as a player does. */
    public static void dragTowerTo(float worldX, float worldY) {
        Rectangle image = field("boundingRectagleForPlaceTower");
        int[] to = screenOf(worldX, worldY);
        input.processor.touchDown((int) (image.x + image.width / 2), HEIGHT - (int) (image.y + image.height / 2), 0, 0);
        input.processor.touchDragged(to[0], to[1], 0);
        frames(1); // the outline is drawn under the finger
        input.processor.touchUp(to[0], to[1], 0, 0);
        frames(1);
    }

    /** Taps the middle of a stage actor, as a player's click on the button. */
    public static void click(Actor actor) {
        Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tap((int) centre.x, HEIGHT - (int) centre.y);
    }

    /** Screen point (y from the top) of a world point under the game camera. */
    public static int[] screenOf(float worldX, float worldY) {
        Vector3 point = new Vector3(worldX, worldY, 0);
        ((OrthographicCamera) field("camera")).project(point);
        return new int[]{(int) point.x, HEIGHT - (int) point.y};
    }

    /** The top-left cells of the stones, as "column,row", sorted. */
    public static List<String> stoneSpots() {
        try {
            List<String> spots = new ArrayList<String>();
            Field x = Stone.class.getDeclaredField("x"), y = Stone.class.getDeclaredField("y");
            x.setAccessible(true);
            y.setAccessible(true);
            for (Stone stone : PathFinder.arrayOfStones) {
                spots.add(x.getInt(stone) / ViewPort.GRID_SIZE + "," + y.getInt(stone) / ViewPort.GRID_SIZE);
            }
            Collections.sort(spots);
            return spots;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(String name) {
        try {
            Field field = ViewPort.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(game);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void setField(String name, Object value) {
        try {
            Field field = ViewPort.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(game, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Object call(String name) {
        try {
            Method method = ViewPort.class.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(game);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Drives a Connect Four MIDlet through MicroEmulator's headless runner and checks its menu, board,
 * computer levels, win detection and drawing. Each test gets a fresh MIDlet from novoMIDlet in
 * arranca, and the helpers reach its private fields by reflection. Commands go through
 * commandAction with the current screen, keys go through the board canvas, and cells are written
 * straight into the live casela array. actual waits on the emulator's serial queue before reading
 * the screen, so checks see finished screen changes.
 */
package hello;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator without a display, as the phone does: the emulator creates it
 * and calls startApp, and each test then sends the commands and keys that the phone would send.
 * Every test starts a MIDlet of its own.
 */
public class HelloMIDletTest {
    /**
     * Reassigned by tests that need a second game; pantalla still points at the first MIDlet's
     * canvas after that.
     */
    private HelloMIDlet midlet;
    private HelloMIDlet.DebuxaTaboleiro pantalla;

    @Before
    public void arranca() throws Exception {
        // Must come first, since campo reads from whatever midlet holds.
        midlet = novoMIDlet();
        pantalla = (HelloMIDlet.DebuxaTaboleiro) campo("pantalla");
    }

    private static HelloMIDlet novoMIDlet() {
        // Set before the emulator starts, so AWT runs without a screen.
        System.setProperty("java.awt.headless", "true");
        // The arguments ask for an in-memory record store and the system class loader, then name
        // the MIDlet class to run.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "hello.HelloMIDlet"});
        return (HelloMIDlet) MIDletBridge.getCurrentMIDlet();
    }

    private static Field campoPrivado(String nome) throws Exception {
        // getDeclaredField finds only fields declared on HelloMIDlet itself; setAccessible lets
        // private ones be read and written.
        Field f = HelloMIDlet.class.getDeclaredField(nome);
        f.setAccessible(true);
        return f;
    }

    private Object campo(String nome) throws Exception {
        return campoPrivado(nome).get(midlet);
    }

    private void orde(String nome) throws Exception {
        // actual runs before the command is sent, so any earlier screen change has been handled
        // and the command sees the screen the user would see.
        midlet.commandAction((Command) campo(nome), actual());
    }

    /** The current screen, once the emulator has handled what was already asked of it. */
    private Displayable actual() throws Exception {
        // callSerially queues the countdown behind events already pending, so once the latch
        // opens, earlier setCurrent requests are done; the assert fails the test after five
        // seconds.
        CountDownLatch feito = new CountDownLatch(1);
        Display.getDisplay(midlet).callSerially(feito::countDown);
        assertTrue(feito.await(5, TimeUnit.SECONDS));
        return Display.getDisplay(midlet).getCurrent();
    }

    private void tecla(int accion) {
        // Maps a game action such as FIRE to this device's key code, so the canvas handles it as a
        // real key press.
        pantalla.keyPressed(pantalla.getKeyCode(accion));
    }

    private HelloMIDlet.Taboleiro taboleiro() throws Exception {
        return (HelloMIDlet.Taboleiro) campo("taboleiroPrincipal");
    }

    private int[][] casela() throws Exception {
        // Returns the live array, not a copy, so writes change the running game.
        return taboleiro().casela;
    }

    /** Fills the live board in pairs of rows of alternating pieces, which holds no four. */
    private void encheSenCatro() throws Exception {
        // Rows 0 and 1 read 1,2,1,2,1,2,1 and rows 2 and 3 start with 2, so column 0 reads
        // 1,1,2,2,1,1; every cell ends up filled.
        int[][] c = casela();
        for (int f = 0; f < 6; f++)
            for (int k = 0; k < 7; k++)
                c[f][k] = (k + f / 2) % 2 == 0 ? 1 : 2;
    }

    private void cursor(int columna) throws Exception {
        // setInt needs posicionCursor to be a primitive int.
        campoPrivado("posicionCursor").setInt(midlet, columna);
    }

    /**
     * Passing true makes the given index the selected entry.
     */
    private void escolle(String grupo, int indice) throws Exception {
        ((ChoiceGroup) campo(grupo)).setSelectedIndex(indice, true);
    }

    private static int conta(int[][] c, int valor) {
        int n = 0;
        // On a new board, counting 0 gives 42, the 6 by 7 cells.
        for (int[] fila : c)
            for (int v : fila)
                if (v == valor) n++;
        return n;
    }

    private static int[][] copia(int[][] c) {
        // Copies each row, so the snapshot stays fixed while the live rows change.
        int[][] r = new int[6][];
        for (int f = 0; f < 6; f++) r[f] = c[f].clone();
        return r;
    }

    /** Lays out cells on the live board: each entry is {row, column, value}. */
    private void pon(int[][] pezas) throws Exception {
        int[][] c = casela();
        for (int[] p : pezas) c[p[0]][p[1]] = p[2];
    }

    /** The board holds one computer piece, in the bottom row, and nothing else. */
    private void soAPrimeiraPezaDaMaquina() throws Exception {
        // One nonzero cell in 42, and that cell is a 2 in row 5.
        assertEquals(41, conta(casela(), 0));
        assertEquals(1, conta(new int[][] {casela()[5]}, 2));
    }

    /** Lays out a human three in the bottom row and completes it with FIRE in column 3. */
    private void humanoFaiCatro() throws Exception {
        // The drop in column 3 lands in row 5 only while (5,3) is empty, so callers run this
        // before any piece reaches that cell.
        pon(new int[][] {{5, 0, 1}, {5, 1, 1}, {5, 2, 1}});
        cursor(3);
        tecla(Canvas.FIRE);
        assertEquals("Humano gana!", pantalla.getTitle());
    }

    /** Pauses and resumes the MIDlet as the phone does, for example around a call. */
    private void retoma() throws Exception {
        // Both calls go through MIDletAccess, so startApp runs a second time just as the emulator
        // would run it.
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        MIDletBridge.getMIDletAccess(midlet).startApp();
    }

    private HelloMIDlet.ManexaTaboleiro manexa() throws Exception {
        return (HelloMIDlet.ManexaTaboleiro) campo("manexaTaboleiro");
    }

    @Test
    public void inicioMostraOMenu() throws Exception {
        Displayable menu = actual();
        // The first screen is form f, with two start choices and levels 0 to 8.
        assertSame(campo("f"), menu);
        assertEquals("Conecta 4", menu.getTitle());
        ChoiceGroup comeza = (ChoiceGroup) campo("comeza");
        assertEquals(2, comeza.size());
        assertEquals("Comeza humano", comeza.getString(0));
        assertEquals("Comeza máquina", comeza.getString(1));
        ChoiceGroup cg = (ChoiceGroup) campo("cg");
        assertEquals(9, cg.size());
        for (int i = 0; i < 9; i++) assertEquals("Nivel " + i, cg.getString(i));

        retoma();
        assertSame(menu, actual());
        Form f = (Form) menu;
        // Still three items after startApp runs again, so resuming does not add the choice groups
        // twice.
        assertEquals(3, f.size());
        assertSame(comeza, f.get(1));
        assertSame(cg, f.get(2));
    }

    @Test
    public void xogarMostraOTaboleiroBaleiro() throws Exception {
        orde("xogar");
        assertSame(pantalla, actual());
        // With the human starting, all 42 cells are empty.
        assertEquals(42, conta(casela(), 0));

        midlet = novoMIDlet();
        escolle("comeza", 1);
        orde("xogar");
        // Only the board is checked after the new MIDlet, because pantalla still belongs to the
        // first one.
        soAPrimeiraPezaDaMaquina();
    }

    @Test
    public void cursorDaAVolta() throws Exception {
        orde("xogar");
        cursor(0);
        // The cursor wraps: LEFT from column 0 gives 6, and RIGHT from 6 gives 0.
        tecla(Canvas.LEFT);
        assertEquals(6, campo("posicionCursor"));
        tecla(Canvas.RIGHT);
        assertEquals(0, campo("posicionCursor"));
    }

    @Test
    public void fireBotaPezaEOrdenadorResponde() throws Exception {
        escolle("cg", 1);
        orde("xogar");
        tecla(Canvas.FIRE);
        // No cursor call was made, so the first drop landing at (5,3) shows the cursor starts in
        // column 3; each FIRE brings one computer reply.
        assertEquals(1, casela()[5][3]);
        assertEquals(1, conta(casela(), 1));
        assertEquals(1, conta(casela(), 2));
        assertEquals(0, casela()[4][3]);
        tecla(Canvas.FIRE);
        assertEquals(1, casela()[4][3]);
        assertEquals(2, conta(casela(), 1));
        assertEquals(2, conta(casela(), 2));

        // Rows 3 to 0 fill column 3, so FIRE there on the full column changes no cell and brings
        // no computer move.
        pon(new int[][] {{3, 3, 2}, {2, 3, 1}, {1, 3, 2}, {0, 3, 1}});
        int[][] antes = copia(casela());
        tecla(Canvas.FIRE);
        assertArrayEquals(antes, casela());
    }

    @Test
    public void finDaPartidaNoTitulo() throws Exception {
        escolle("cg", 1);
        orde("xogar");
        humanoFaiCatro();
        // After the human's four, FIRE drew no computer reply (no 2 on the board).
        retoma();
        assertSame(pantalla, actual());
        assertEquals("Humano gana!", pantalla.getTitle());
        assertEquals(0, conta(casela(), 2));
        int[][] antes = copia(casela());
        tecla(Canvas.FIRE);
        assertArrayEquals(antes, casela());

        orde("novo");
        // After novo, the computer has three in row 5; the human's drop in column 6 lets the
        // computer finish the row at (5,3).
        pon(new int[][] {{5, 0, 2}, {5, 1, 2}, {5, 2, 2}, {4, 0, 1}, {4, 1, 1}});
        cursor(6);
        tecla(Canvas.FIRE);
        assertEquals("Máquina gana!", pantalla.getTitle());
        assertEquals(2, casela()[5][3]);
        antes = copia(casela());
        tecla(Canvas.FIRE);
        assertArrayEquals(antes, casela());
    }

    @Test
    public void niveisDoOrdenador() throws Exception {
        orde("xogar");
        HelloMIDlet.ManexaTaboleiro mt = manexa();
        HelloMIDlet.Taboleiro t = taboleiro();
        // The computer can win in column 3; the human has three in column 6.
        pon(new int[][] {{5, 0, 2}, {5, 1, 2}, {5, 2, 2}, {5, 6, 1}, {4, 6, 1}, {3, 6, 1}});
        // The level goes first and a column comes back; levels 1 and 4 both take the win at 3 over
        // the block at 6.
        assertEquals(3, mt.ordenadorDecideXogada(1, t));
        assertEquals(3, mt.ordenadorDecideXogada(4, t));

        // Only the human threatens: level 2 blocks column 6, level 1 does not see it.
        casela()[5][1] = 0;
        // Column 6 has 1s in rows 5, 4 and 3, so (2,6) is the human's winning cell.
        assertEquals(6, mt.ordenadorDecideXogada(2, t));
        assertTrue(mt.ordenadorDecideXogada(1, t) != 6);

        // Level 0 finds the one column left open.
        encheSenCatro();
        casela()[0][4] = 0;
        assertEquals(4, mt.ordenadorDecideXogada(0, t));
    }

    @Test
    public void menuEVoltaGardanAPartida() throws Exception {
        orde("xogar");
        tecla(Canvas.FIRE);
        HelloMIDlet.Taboleiro partida = taboleiro();
        int[][] antes = copia(casela());
        orde("menu");
        assertSame(campo("f"), actual());
        escolle("cg", 3);
        orde("xogar");
        assertSame(pantalla, actual());
        // The same board object and cells come back after the menu, while the level is now the 3
        // just chosen in cg.
        assertSame(partida, taboleiro());
        assertArrayEquals(antes, casela());
        assertEquals(3, campo("nivel"));
    }

    @Test
    public void novoBaleiraOTaboleiro() throws Exception {
        orde("xogar");
        humanoFaiCatro();
        escolle("comeza", 1);
        orde("novo");
        // Shows that novo resets the title and applies the start choice made after the win.
        assertEquals("Conecta4", pantalla.getTitle());
        soAPrimeiraPezaDaMaquina();
    }

    @Test
    public void sairRemataOMIDlet() throws Exception {
        orde("exitCommand");
        // After exitCommand, the emulator no longer reports this MIDlet as current.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void debuxaPezasEIndicador() throws Exception {
        orde("xogar");
        pon(new int[][] {{5, 0, 1}, {5, 1, 2}});
        cursor(4);
        // Painting into an off-screen 176 by 208 image lets pixel colours be read back.
        Image imaxe = Image.createImage(176, 208);
        pantalla.paint(imaxe.getGraphics());
        // Cell (row, column) is filled from x 1+column*25 and y 1+(row+1)*25, 25 px wide.
        assertEquals(0xFF0000, cor(imaxe, 1 + 12, 1 + 6 * 25 + 12));
        assertEquals(0x0000FF, cor(imaxe, 1 + 25 + 12, 1 + 6 * 25 + 12));
        // At y 12, above the board, only cursor column 4 shows red; column 2 stays white.
        assertEquals(0xFF0000, cor(imaxe, 1 + 4 * 25 + 12, 12));
        assertEquals(0xFFFFFF, cor(imaxe, 1 + 2 * 25 + 12, 12));
    }

    private static int cor(Image imaxe, int x, int y) {
        int[] rgb = new int[1];
        imaxe.getRGB(rgb, 0, 1, x, y, 1, 1);
        // getRGB gives ARGB, so the mask drops alpha and only RGB is compared.
        return rgb[0] & 0xFFFFFF;
    }

    @Test
    public void regrasDoTaboleiro() throws Exception {
        orde("xogar");
        HelloMIDlet.ManexaTaboleiro mt = manexa();
        HelloMIDlet.Taboleiro t = taboleiro();
        assertFalse(mt.xogoFinalizado(t));
        // The fours run across, down, down-right and down-left; each full four ends the game, and
        // clearing its last cell reopens it.
        int[][][] catros = {
            {{2, 1, 1}, {2, 2, 1}, {2, 3, 1}, {2, 4, 1}},
            {{2, 6, 2}, {3, 6, 2}, {4, 6, 2}, {5, 6, 2}},
            {{1, 0, 1}, {2, 1, 1}, {3, 2, 1}, {4, 3, 1}},
            {{0, 6, 2}, {1, 5, 2}, {2, 4, 2}, {3, 3, 2}},
        };
        for (int[][] catro : catros) {
            // Replaces the live array, which casela() and pon then write into.
            t.casela = new int[6][7];
            pon(catro);
            assertTrue(mt.xogoFinalizado(t));
            casela()[catro[3][0]][catro[3][1]] = 0;
            assertFalse(mt.xogoFinalizado(t));
        }

        t.casela = new int[6][7];
        pon(catros[0]);
        // A human four scores 2147483646, that is Integer.MAX_VALUE - 1, and a computer four
        // scores -2147483647, that is Integer.MIN_VALUE + 1.
        assertEquals(2147483646, mt.valoraPosicion(t));
        t.casela = new int[6][7];
        pon(catros[1]);
        assertEquals(-2147483647, mt.valoraPosicion(t));

        encheSenCatro();
        // A full board with no four also counts as over; freeing (0,3) reopens the game, and
        // column 2, still full, is not a legal move.
        assertTrue(mt.xogoFinalizado(t));
        casela()[0][3] = 0;
        assertFalse(mt.xogoFinalizado(t));
        assertFalse(mt.xogadaLegal(2, t));
        assertTrue(mt.xogadaLegal(3, t));
    }
}

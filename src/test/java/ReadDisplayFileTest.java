/*
 * Drives the ReadDisplayFile MIDlet through MicroEmulator's headless host, where screens change on
 * the host's event thread, so each check polls through await before asserting. The @Before method
 * launches the MIDlet and dismisses its opening Alert, so each test begins on the main form.
 * Helpers then find commands by label on the current screen and fire them through DisplayAccess as
 * a key press would. All state comes from MIDletBridge's current MIDlet, so the helpers only make
 * sense after start has run.
 */
import static org.junit.Assert.*;

import java.util.Enumeration;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Starts the MIDlet in MicroEmulator's headless host and presses its commands as a user would. */
public class ReadDisplayFileTest {

    /**
     * Looks up the display of whichever MIDlet is current, so after a restart it follows the new
     * instance.
     */
    private static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet()).getDisplayAccess();
    }

    private static boolean running() {
        // Compares the class name because the current MIDlet changes once this one ends; the exit
        // checks wait for this to turn false.
        return MIDletBridge.getCurrentMIDlet().getClass().getName().equals("ReadDisplayFile");
    }

    /** Gives the host's event thread up to five seconds to bring the state about. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 100 tries of 50 ms make the five seconds; on timeout it returns quietly and the caller's
        // assert reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    private static Displayable shown(String title) throws InterruptedException {
        // running() is tested first so display() is not read while another MIDlet is current.
        await(() -> running() && title.equals(display().getCurrent().getTitle()));
        assertEquals(title, display().getCurrent().getTitle());
        return display().getCurrent();
    }

    private static Command command(String label) {
        // Searches the UI's command list, since a MIDP Displayable has no getter for its commands.
        for (Enumeration e = display().getCurrentUI().getCommandsUI().elements(); e.hasMoreElements();) {
            Command c = ((CommandUI) e.nextElement()).getCommand();
            if (c.getLabel().equals(label)) {
                return c;
            }
        }
        throw new AssertionError("no command " + label);
    }

    private static void press(String label) {
        display().commandAction(command(label), display().getCurrent());
    }

    @Before
    public void start() throws Exception {
        Headless.main(new String[] {"ReadDisplayFile"});
        Alert help = (Alert) shown("Заавар");
        assertTrue(help.getString().startsWith("Номын нэр"));
        assertNotNull(help.getImage());
        // Dismissing here moves on without depending on the Alert's timeout.
        display().commandAction(Alert.DISMISS_COMMAND, help);
    }

    @Test
    public void startShowsMainFormAfterHelp() throws Exception {
        Form main = (Form) shown("ШИНЭ ГЭРЭЭ");
        assertEquals("Ерeeлт ЭЗЭНий нэр алдаршиг", main.getTicker().getString());
        assertEquals("Тавтай морилно уу", ((StringItem) main.get(0)).getText());
        // Called only for the lookup, which throws if either command is absent.
        command("Тухай");
        command("Гарах");
    }

    @Test
    public void aboutIsFreshEachTimeAndBackReturns() throws Exception {
        shown("ШИНЭ ГЭРЭЭ");
        press("Тухай");
        Form about = (Form) shown("ТУХАЙ");
        assertTrue(about.get(0) instanceof ImageItem);
        assertTrue(((StringItem) about.get(1)).getText().startsWith("Энэхvv бvтээлээ"));
        press("Буцах");
        shown("ШИНЭ ГЭРЭЭ");
        press("Тухай");
        // Exactly 2 items shows the second visit did not add to the first form's image and text.
        assertEquals(2, ((Form) shown("ТУХАЙ")).size());
    }

    @Test
    public void exitEndsMidletFromMainAndAbout() throws Exception {
        exitFrom("ШИНЭ ГЭРЭЭ");
        // Relaunches the MIDlet so the second exit path starts again from the help screen.
        start();
        shown("ШИНЭ ГЭРЭЭ");
        press("Тухай");
        exitFrom("ТУХАЙ");
    }

    private static void exitFrom(String title) throws InterruptedException {
        shown(title);
        press("Гарах");
        await(() -> !running());
        assertFalse(running());
    }
}

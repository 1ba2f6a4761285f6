/*
 * A MIDlet that opens with a modal help alert over a main form carrying a ticker and a welcome
 * text, and lets the user open an about screen, go back or exit. All commands on both forms go to
 * one commandAction handler, which tells them apart by object identity. The display is fetched
 * once in the constructor and reused for every screen switch.
 */
import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

public class ReadDisplayFile extends MIDlet implements CommandListener {

    private Display display;
    /**
     * fmMain is built once in the constructor, while fmAbout is rebuilt on each About command.
     */
    private Form fmMain, fmAbout;
    private Command cmExit, cmAbout, cmBack;
    private Alert alHelp;
    private TextField searchField = new
          TextField("Хайх vг", "", 24, TextField.ANY);
    private StringItem string = new
          StringItem("Англи-Монгол толь бичиг", "Тавтай морилно уу");
    
    public ReadDisplayFile() {
        display = Display.getDisplay(this);
        cmExit = new Command("Гарах" , Command.EXIT, 1);
        cmAbout = new Command("Тухай" , Command.SCREEN, 5);
        // The Back label comes from the shared string constants in ven rather than a literal.
        cmBack = new Command(ven.BACK, Command.BACK, 1);
        Ticker ticker = new Ticker("Ерeeлт ЭЗЭНий нэр алдаршиг");
        fmMain = new Form("ШИНЭ ГЭРЭЭ");
        fmMain.append(string);
        fmMain.setTicker(ticker);
        fmMain.addCommand(cmAbout);
        fmMain.addCommand(cmExit);
        fmMain.setCommandListener(this);
        // If the logo cannot be loaded, img stays null and the alert is still built, just without
        // an image.
        Image img = null;
        try {
            img = Image.createImage("/logo.png");
        } catch (IOException e) {
            System.out.println("Exception occurred: " + e);
        }
        alHelp = new Alert("Заавар", "Номын нэр гэсэн хэсэгт сонгох номынхоо кодыг оруулна. Тухайн номонд харгалзах кодыг доор бичив. бvлгийн дугаар гэдэгт унших бvлгийнхээ дугаарыг тоогоор оруулна. Жишээ нь: Матай номын 3-р бvлгийг унших бол Номын нэр гэдэгт mat гэж бичээд бvлгийн дугаар гэдэгт 3 гэж бичнэ.\n\nМатай - mat\nМарк - mar\nЛук - luk\nИохан - ioh\nVйлс - uil\nРом - rom\n1 Коринт - 1ko\n2 Коринт - 2ko\nГалат - gal\nЕфес - efe\nФилиппой - fili\nКолоссай - kol\n1 Тесалоник - 1te\n2 Тесалоник - 2te\n1 Тимот - 1ti\n2 Тимот - 2ti\nТит - tit\nФилемон - file\nЕврей - evr\nИаков - iak\n1 Петр - 1pe\n2 Петр - 2pe\n1 Иохан - 1io\n2 Иохан - 2io\n3 Иохан - 3io\nИуда - iud\nИлчлэлт - ilch", img, null);
        // FOREVER keeps the help visible until the user dismisses it, so the long instruction text
        // is never cut off by a timeout.
        alHelp.setTimeout(Alert.FOREVER);
    }

    public void startApp() {
        // The two-argument setCurrent shows the alert and then returns to fmMain once it is
        // dismissed.
        this.display.setCurrent(alHelp, fmMain);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * Serves both forms: cmExit is added to each, so the same branch ends the MIDlet from either
     * screen.
     */
    public void commandAction(Command c, Displayable s){
        if (c == cmExit){
            // destroyApp does nothing here, so notifyDestroyed is what actually ends the MIDlet.
            destroyApp(false);
            notifyDestroyed();
        }
        else if (c == cmAbout){
            // A fresh form on every press means the logo is reloaded and the items are not
            // appended twice.
            fmAbout = new Form("ТУХАЙ");
            // Back returns to fmMain; Exit ends the MIDlet from here too.
            fmAbout.addCommand(cmBack);
            fmAbout.addCommand(cmExit);
            fmAbout.setCommandListener(this);
            try {
               Image img = Image.createImage("/logo.png");
               ImageItem imgItem = new ImageItem("", img, ImageItem.LAYOUT_CENTER, "");
               fmAbout.append(imgItem);
            } catch (IOException e) {
               System.out.println("Exception occurred: " + e);
            }
            fmAbout.append("Энэхvv бvтээлээ Итгэгч ахан дvvсдээ зориулав. Монголын Христийн Тeлeeх Оюутын Тeвийн оюутан А.Энхээ. 2007");
            display.setCurrent(fmAbout);
        }
        else if (c == cmBack){
            display.setCurrent(fmMain);
        }
    }
}

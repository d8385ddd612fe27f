package hello;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class HelloMIDlet extends MIDlet implements CommandListener 
{
    /**
     * Win scores sit one step inside the int range: GANA_ORDENADOR is Integer.MIN_VALUE+1 and
     * GANA_HUMANO is Integer.MAX_VALUE-1. The search starts its bounds at MIN_VALUE and MAX_VALUE,
     * so any real score, a win included, replaces a starting bound. Lower scores favour the
     * computer and higher ones the human.
     */
    private final int GANA_ORDENADOR=-2147483647;
    private final int GANA_HUMANO=2147483646;
    private DebuxaTaboleiro pantalla=new DebuxaTaboleiro(this);
    private Command exitCommand;
    private Display display;
    private Form f= new Form("Conecta 4");
    private Command xogar, menu, novo;
    /**
     * Column 0..6 under the indicator. LEFT and RIGHT wrap around at both ends.
     */
    private int posicionCursor=3;//Columna
    private Taboleiro taboleiroPrincipal;
    private ManexaTaboleiro manexaTaboleiro= new ManexaTaboleiro();
    private ChoiceGroup cg,comeza;
    /**
     * Stays true until the first Xogar has started a game.
     */
    private boolean primeiraPartida=true;
    /**
     * Index chosen in cg, 0 to 8. It is read again on every Xogar, so a new level also applies to
     * a game already in progress.
     */
    private int nivel=0;//nivel máis baixo
    
    /*Grafica*/
    static class DebuxaTaboleiro extends Canvas {
        /**
         * Sizes are recomputed from the clip on every paint, so the layout follows the canvas
         * size.
         */
        private int maxx, maxy, medidaCasela;//medidaCasela é o lado dunha casela
        private final HelloMIDlet midlet;

        DebuxaTaboleiro(HelloMIDlet midlet) {
          this.midlet = midlet;
        }
        /**
         * The top strip, one cell high, holds the column indicator, and the six board rows are
         * drawn one cell lower. Example: a 176 px wide clip gives medidaCasela 25, the indicator
         * at y 0, row 0 at y 26 and the frame from y 25 with height 152. taboleiroPrincipal must
         * be set before the first paint; commandAction sets it in the same call that shows this
         * canvas.
         */
        public void paint(Graphics g) {
            this.maxx = g.getClipWidth();
            this.maxy = g.getClipHeight();
            medidaCasela=maxx/7;
            borraPantalla(g);
            /*tableros*/ 
            g.setColor(0, 0, 0);
            // The frame spans the full clip width and is six cells plus 2 px high, so circles
            // drawn at offset 1 stay inside it.
            g.drawRect(0, medidaCasela, maxx, 2+6*medidaCasela);
            /*fitxas*/
           
            for (int filas=0; filas<6; filas++){
                for (int columnas=0; columnas<7;columnas++){
                    // Colours follow the cell codes: 1 is drawn red for the human and 2 blue for
                    // the computer.
                    if (midlet.taboleiroPrincipal.casela[filas][columnas]==1) { //se é casela[i][j]=1, debuxa peza vermella
                          debuxaPezaVermella (g, 1+columnas*medidaCasela, 1+(filas+1)*medidaCasela);
                    }
                    if (midlet.taboleiroPrincipal.casela[filas][columnas]==2) 
                          debuxaPezaAzul (g, 1+columnas*medidaCasela, 1+(filas+1)*medidaCasela);
                    /*debuxa casela*/
                    g.setColor(0, 0, 0);
                    // The outline is drawn after the fill, so every cell, empty or not, keeps its
                    // black circle.
                    g.drawArc(1+columnas*medidaCasela, 1+(1+filas)*medidaCasela, medidaCasela, medidaCasela, 0, 360);
                }
            }
            /*indicador de columna*/
            debuxaPezaVermella(g, 1+midlet.posicionCursor*medidaCasela,0);
        }
        public void borraPantalla(Graphics g) {
          g.setColor(255, 255, 255);
          g.fillRect(0, 0, maxx, maxy);
        }
        public void debuxaPezaVermella(Graphics g, int x, int y) {
          g.setColor(255, 0, 0);
          g.fillRoundRect(x, y, medidaCasela, medidaCasela, medidaCasela, medidaCasela);
        }
        public void debuxaPezaAzul(Graphics g, int x, int y) {
          g.setColor(0, 0, 255);
          g.fillRoundRect(x, y, medidaCasela, medidaCasela, medidaCasela, medidaCasela);
        }
        /**
         * This runs on the UI event thread. FIRE also runs the computer's search here, so the
         * screen does not change until the search returns.
         */
        public void keyPressed(int keyCode) {
          int action = midlet.pantalla.getGameAction(keyCode);
          switch (action) {
            case Canvas.LEFT:
              {
                midlet.posicionCursor--;
                // Going left from column 0 lands on 6.
                if (midlet.posicionCursor<0) midlet.posicionCursor=6;
                midlet.pantalla.repaint();
              }
              break;
            case Canvas.RIGHT:
              {
                midlet.posicionCursor++;
                // Going right from column 6 lands on 0.
                if (midlet.posicionCursor>6) midlet.posicionCursor=0;
                midlet.pantalla.repaint();
              }
              break;
            case Canvas.FIRE:
              {
                // xogadaLegal also fails once the game is over, so after a win or a full board
                // FIRE is ignored. A full column is ignored the same way.
                if (!midlet.manexaTaboleiro.xogadaLegal(midlet.posicionCursor,midlet.taboleiroPrincipal)) break;
                midlet.manexaTaboleiro.xoga(midlet.posicionCursor, 1, midlet.taboleiroPrincipal);
                // Only the piece just played can complete a human four, since a board that already
                // had one would have refused the move.
                if (midlet.manexaTaboleiro.valoraPosicion(midlet.taboleiroPrincipal)==midlet.GANA_HUMANO) humanoGana();
                midlet.pantalla.repaint();//mostra a partida
                // serviceRepaints puts the human's piece on screen before the computer's search
                // holds this thread.
                midlet.pantalla.serviceRepaints();
                // This also covers a draw on a full board. There xogadaAleatoria, called first at
                // every level, would find no legal column and keep looping.
                if (midlet.manexaTaboleiro.xogoFinalizado(midlet.taboleiroPrincipal)) break;//sae do switch se o xogo está finalizado, senon segue
                // At level 8 this can score up to 7^8 = 5,764,801 boards for a single move.
                midlet.manexaTaboleiro.ordenadorXoga(midlet.nivel, midlet.taboleiroPrincipal);//ordenador xoga
                // A computer win only changes the title. The next FIRE is then refused by
                // xogadaLegal because the game is finished.
                if (midlet.manexaTaboleiro.valoraPosicion(midlet.taboleiroPrincipal)==midlet.GANA_ORDENADOR) ordenadorGana();
                midlet.pantalla.repaint();
              }
              break;
          }
        }
        
        /**
         * Starts from an empty board. The opening side is read from comeza only here, so a change
         * in the menu takes effect with Novo or the first Xogar. When the computer opens, its
         * first piece goes in a random column at every level.
         */
        public void novoXogo(){
            midlet.taboleiroPrincipal=midlet.manexaTaboleiro.inicia();
            // Resetting the title clears the win message from the previous game.
            this.setTitle("Conecta4");
            // Index 1 is "Comeza máquina", in the order the options are appended in startApp.
            if (midlet.comeza.getSelectedIndex()==1) {
            	midlet.manexaTaboleiro.xoga(midlet.manexaTaboleiro.xogadaAleatoria(midlet.taboleiroPrincipal),  2, midlet.taboleiroPrincipal);//máquina comeza
            }
            this.repaint();
        }
        
        public void humanoGana(){
            midlet.pantalla.setTitle("Humano gana!");
        }
        
        public void ordenadorGana(){
            midlet.pantalla.setTitle("Máquina gana!");
        }
    }
    
    /**
     * Commands are built once and shared by the form and the canvas. commandAction tells them
     * apart by identity.
     */
    public HelloMIDlet() {
        display = Display.getDisplay(this);
        exitCommand = new Command("Saír", Command.EXIT, 0);
        xogar=new Command("Xogar", Command.OK, 0); 
        menu=new Command("Menú", Command.OK, 0); 
        novo=new Command("Novo", Command.OK, 0); 
    }

    /**
     * Builds the menu form with the starting side and level 0..8 and shows it. The board canvas
     * gets its commands here but is shown only by Xogar. A resume after pauseApp runs startApp
     * again and changes nothing: the screen shown at the pause stays, with its selections and
     * titles.
     */
    public void startApp() {
    	if (cg!=null) return;
    	/*menu*/
        f.addCommand(exitCommand);
        f.setCommandListener(this);
        f.addCommand(xogar);
        f.append("Conecta 4 - 2010. GNU OpenGL. Xan Exemplo. xexemplo@mail.example.");
    	comeza=new ChoiceGroup("Comeza a partida", ChoiceGroup.EXCLUSIVE);
    	comeza.append("Comeza humano", null);
    	comeza.append("Comeza máquina", null);
    	f.append(comeza);
    	// List position equals the level: index n runs xogadaNivel n, and index 0 plays at random.
    	cg=new ChoiceGroup("Nivel", ChoiceGroup.EXCLUSIVE);
    	cg.append("Nivel 0", null);
    	cg.append("Nivel 1", null);
    	cg.append("Nivel 2", null);
    	cg.append("Nivel 3", null);
    	cg.append("Nivel 4", null);
    	cg.append("Nivel 5", null);
    	cg.append("Nivel 6", null);
    	cg.append("Nivel 7", null);
    	cg.append("Nivel 8", null);
    	f.append(cg);
    	display.setCurrent(f);
        /*tablero*/
    	
        pantalla.addCommand(exitCommand);
        pantalla.addCommand(menu);
        pantalla.addCommand(novo);
        pantalla.setCommandListener(this);
        pantalla.setTitle("Conecta4 2010 - xexemplo");
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    /**
     * One listener serves both the form and the canvas.
     */
    public void commandAction(Command comando, Displayable displayable) {
        if (comando == exitCommand) {
            destroyApp(false);
            // notifyDestroyed is what ends the MIDlet; destroyApp here does nothing.
            notifyDestroyed();
        }
        if (comando==xogar){
            display.setCurrent(pantalla);
            // The level is read each time the board is shown, so a change made via Menú applies to
            // the next computer move.
            nivel=cg.getSelectedIndex();
            // Only the first Xogar starts a game. Later ones return to the game in progress, and a
            // new game needs Novo.
            if (primeiraPartida) {
            	pantalla.novoXogo();
            	primeiraPartida=false;
            }
        }
        if (comando==menu){
            display.setCurrent(f);
        }
        if (comando==novo){
            pantalla.novoXogo();
        }
    }

/*Manexa taboleiro
 0 baleiro, 1 ficha humano, 2 ficha ordenador*/    
    class ManexaTaboleiro{
            
        /**
         * Returns an empty board: 0 empty, 1 human, 2 computer, with row 0 at the top.
         */
        public Taboleiro inicia(){
            Taboleiro t= new Taboleiro();
            for (int fila=0; fila<6; fila++)
            	for (int columna=0; columna<7; columna++)
            		t.casela[fila][columna]=0;
            return t;
        }
        
        /**
         * Copies cell by cell. The search plays moves with xoga, which changes a board in place,
         * so each try needs its own board that leaves the live board and its siblings untouched.
         */
        public Taboleiro copiaTaboleiro(Taboleiro taboleiro){
                Taboleiro novoTaboleiro=new Taboleiro();                
                for (int f=0;f<6;f++){
                    for (int c=0;c<7;c++){
                        novoTaboleiro.casela[f][c]=taboleiro.casela[f][c];
                    }
                }
                return novoTaboleiro;
        }
        
        /**
         * columna must be 0..6. A move is legal when row 0 of the column is empty and
         * xogoFinalizado is false. The search relies on the second part: a finished board has no
         * legal moves, so the loops below it find nothing.
         */
        public  boolean xogadaLegal(int columna, Taboleiro taboleiro){//Mellorable: pode retornar qué lugar libre hai na columna
        	return taboleiro.casela[0][columna]==0 && !xogoFinalizado(taboleiro);
        }
        
        /**
         * True when either side has four in a row or the board is full. Each cell starts lines
         * only rightwards, downwards and along both downward diagonals. With the full scan, that
         * reaches every possible line of four.
         */
        public boolean xogoFinalizado(Taboleiro t){
        	for (int f=0;f<6;f++)
        		for (int c=0;c<7;c++)
        			/*para cada casela do taboleiro mira se:
        			 - o valor da casela é o mismo que da casela seguinte
        			 - e as tres seguintes (horizontal, vertical e diagonais)
        			o equivalente para o outro xogador*/
        			switch (t.casela[f][c]){
        			case 1:
        				// The bound test comes first, and && short-circuits, so no cell past
        				// column 6 or row 5 is read.
        				if (c+3<7 && t.casela[f][c+1]==1 && t.casela[f][c+2]==1 && t.casela[f][c+3]==1) return true ;//humano gana
        				if (f+3<6 && t.casela[f+1][c]==1 && t.casela[f+2][c]==1 && t.casela[f+3][c]==1) return true ;//humano gana
        				if ((f+3<6)&&(c+3<7) && t.casela[f+1][c+1]==1 && t.casela[f+2][c+2]==1 && t.casela[f+3][c+3]==1) return true ;//humano gana                        
        				// c-3>(0-1) means c>=3, which keeps the down-left diagonal inside column
        				// 0.
        				if ((f+3<6)&&(c-3>(0-1)) && t.casela[f+1][c-1]==1 && t.casela[f+2][c-2]==1 && t.casela[f+3][c-3]==1) return true ;//humano gana
        				break;
        			case 2:
        				if (c+3<7 && t.casela[f][c+1]==2 && t.casela[f][c+2]==2 && t.casela[f][c+3]==2) return true ;//ordenador gana
        				if (f+3<6 && t.casela[f+1][c]==2 && t.casela[f+2][c]==2 && t.casela[f+3][c]==2) return true ;//ordenador gana
        				if ((f+3<6)&&(c+3<7) && t.casela[f+1][c+1]==2 && t.casela[f+2][c+2]==2 && t.casela[f+3][c+3]==2) return true ;//ordenador gana                        
        				if ((f+3<6)&&(c-3>(0-1)) && t.casela[f+1][c-1]==2 && t.casela[f+2][c-2]==2 && t.casela[f+3][c-3]==2) return true ;//ordenador gana
        				break;
        				}
        				
        	// Reached only when no four was found.
        	if (taboleiroCheo(t)) return true;
        	return false;
        }
        
        /**
         * Pieces fill columns from the bottom, so the board is full exactly when every cell of row
         * 0 is taken.
         */
        public boolean taboleiroCheo(Taboleiro taboleiro)
        {
        for (int c=0; c<7; c++)
        	if (taboleiro.casela[0][c]==0) return false;
        return true;
        }
        
        /**
         * Drops a piece of bando into the lowest empty cell of the column. It expects a free top
         * cell, and callers check xogadaLegal first. On a full column the loop stops at fila 0 and
         * the top piece is overwritten.
         */
        public void xoga(int columna, int bando, Taboleiro taboleiro){//o valor 1 emprégao o humano, o 2 emprégao a máquina
            int fila;
            // The loop stops at the last empty row above an occupied cell, or runs out at fila 5
            // on an empty column. Example: with rows 4 and 5 taken, it breaks with fila 3.
            for  (fila=0;fila<5;fila++){
            	if (taboleiro.casela[fila+1][columna]!=0) break;
            }//sae coa contaxe na fila
            taboleiro.casela[fila][columna]=bando;//introduce ficha na fila
        }
        
        /**
         * Needs at least one legal column. keyPressed calls it only after xogoFinalizado has
         * returned false.
         */
        public void ordenadorXoga(int nivel, Taboleiro taboleiro){
        	xoga(ordenadorDecideXogada(nivel, taboleiro), 2, taboleiro);//Muda o taboleiro
        }
        
        /*nivel entre 0 e 8*/
        public int ordenadorDecideXogada(int nivel, Taboleiro taboleiro){
            // Level n searches n plies, computer first, alternating with the human. A level
            // outside 0..8 returns column 0 without checking it.
            if (nivel==0) return xogadaAleatoria(taboleiro);
            if (nivel==1) return xogadaNivel1(taboleiro, manexaTaboleiro);
            if (nivel==2) return xogadaNivel2(taboleiro, manexaTaboleiro);
            if (nivel==3) return xogadaNivel3(taboleiro, manexaTaboleiro);
            if (nivel==4) return xogadaNivel4(taboleiro, manexaTaboleiro);
            if (nivel==5) return xogadaNivel5(taboleiro, manexaTaboleiro);
            if (nivel==6) return xogadaNivel6(taboleiro, manexaTaboleiro);
            if (nivel==7) return xogadaNivel7(taboleiro, manexaTaboleiro);
            if (nivel==8) return xogadaNivel8(taboleiro, manexaTaboleiro);
            return 0;
        }
        
        /**
         * Draws columns until a legal one turns up. If no column is legal, for instance on a
         * finished board, the loop does not end, so callers must make sure one exists.
         */
        public int xogadaAleatoria(Taboleiro taboleiro){
                Random r=new Random();
                int xogada=r.nextInt(7);//no rango 0-6
                while (!xogadaLegal(xogada, taboleiro)) {//repetir ata que salga unha valida
                	xogada=r.nextInt(7);//no rango 0-6
                	}
                return xogada;
        }

        /**
         * Scores a board; lower is better for the computer. A four for either side returns that
         * side's win score at once, and if both have one, the first found in row-major order
         * decides. Otherwise it returns a positional count, which stays within ±37 (12×2 + 5 + 4 +
         * 4), far from either win score.
         */
        public int valoraPosicion(Taboleiro t){
        	/*gañador*/
        	for (int f=0;f<6;f++)
        		for (int c=0;c<7;c++)
        			/*para cada casela do taboleiro mira se:
        			 - o valor da casela é o mismo que da casela seguinte
        			 - e as tres seguintes (horizontal, vertical e diagonais)
        			o equivalente para o outro xogador*/
        			switch (t.casela[f][c]){
        			case 1:
        				if (c+3<7 && t.casela[f][c+1]==1 && t.casela[f][c+2]==1 && t.casela[f][c+3]==1) return GANA_HUMANO;//humano gana
        				if (f+3<6 && t.casela[f+1][c]==1 && t.casela[f+2][c]==1 && t.casela[f+3][c]==1) return GANA_HUMANO ;//humano gana
        				if ((f+3<6)&&(c+3<7) && t.casela[f+1][c+1]==1 && t.casela[f+2][c+2]==1 && t.casela[f+3][c+3]==1) return GANA_HUMANO ;//humano gana                        
        				if ((f+3<6)&&(c-3>(0-1)) && t.casela[f+1][c-1]==1 && t.casela[f+2][c-2]==1 && t.casela[f+3][c-3]==1) return GANA_HUMANO ;//humano gana
        				break;
        			case 2:
        				if (c+3<7 && t.casela[f][c+1]==2 && t.casela[f][c+2]==2 && t.casela[f][c+3]==2) return GANA_ORDENADOR;//ordenador gana
        				if (f+3<6 && t.casela[f+1][c]==2 && t.casela[f+2][c]==2 && t.casela[f+3][c]==2) return GANA_ORDENADOR;//ordenador gana
        				if ((f+3<6)&&(c+3<7) && t.casela[f+1][c+1]==2 && t.casela[f+2][c+2]==2 && t.casela[f+3][c+3]==2) return GANA_ORDENADOR;//ordenador gana                        
        				if ((f+3<6)&&(c-3>(0-1)) && t.casela[f+1][c-1]==2 && t.casela[f+2][c-2]==2 && t.casela[f+3][c-3]==2) return GANA_ORDENADOR;//ordenador gana
        				break;
        				}
        	/*quen mellor ocupa o espazo se non hai gañador*/                
            int v=0;
            // Rows 2..5 of columns 2..4 count 2 per piece, plus for the human and minus for the
            // computer. Row 0 and the outer columns 0 and 6 never score.
            for (int f=2;f<6;f++){//Asigna puntos nas posicions centrais máis baixas
                for (int c=2;c<5;c++) {
                    if (t.casela[f][c]==2) v=v-2; //se ten ficha ordenador, -2
                    if (t.casela[f][c]==1) v=v+2;
                    }
                }
            // Row 1, columns 1..5, count 1 per piece.
            for (int c=1;c<6;c++){
                if (t.casela[1][c]==2) v=v-1;
                if (t.casela[1][c]==1) v=v+1;
            }
            // Columns 1 and 5 count 1 per piece in rows 2..5.
            for (int f=2;f<6;f++) {
                if (t.casela[f][1]==2) v--;
                if (t.casela[f][1]==1) v++;
                }
            for (int f=2;f<6;f++) {
                if (t.casela[f][5]==2) v--;
                if (t.casela[f][5]==1) v++;
                }
            return v;
        }        
    }

        /**
         * One ply: tries each legal column for the computer and keeps the lowest score, with ties
         * going to the lowest column index. The random default never survives when a legal column
         * exists, because every score is below Integer.MAX_VALUE.
         */
        int xogadaNivel1(Taboleiro taboleiroPrincipal, ManexaTaboleiro mt){
            /*valora a xogada en cada columna e escolle a de menor valoración*/
              
            int xogada=mt.xogadaAleatoria(taboleiroPrincipal);//xogada por defecto se ningunha mellora a valoración
            int minValoracion=java.lang.Integer.MAX_VALUE;
            int valoracion=minValoracion;
            
            //NIVEL 1
            for (int i=0;i<7;i++){//decide
                        // Copies the board for every column, legal or not, so each try starts from
                        // the unchanged board.
                        Taboleiro taboleiroAnalise=mt.copiaTaboleiro(taboleiroPrincipal);
                        if (mt.xogadaLegal(i, taboleiroAnalise)){//a columna está libre
                        mt.xoga(i, 2, taboleiroAnalise);//xoga o ordenador
                        valoracion= mt.valoraPosicion(taboleiroAnalise);
                        if (valoracion<minValoracion) {
                            minValoracion=valoracion;
                            xogada=i;
                        }
                }                
            }//for i
            return xogada;
        }//funcion
        
     // Ordenador valora as xogadas en cada columna usando como critero a maior valoración posibel depois de que X e Y xoguen.
        
        int xogadaNivel2(Taboleiro taboleiroPrincipal, ManexaTaboleiro mt){
            
            // Two plies: for each computer move i, take the highest score among the human's
            // replies j, then choose the i where that is lowest. The random default is overwritten
            // by the first legal i, whose value is always below MAX_VALUE.
            int xogada=mt.xogadaAleatoria(taboleiroPrincipal);//xogada por defecto se ningunha mellora a valoración
            // Holds the lowest value found so far over the computer's moves.
            int minValoracion=java.lang.Integer.MAX_VALUE;
            int valoracion=java.lang.Integer.MAX_VALUE;
            //NIVEL 2
            for (int i=0;i<7;i++){//bucle 1 da X
                        Taboleiro taboleiroAnalise=mt.copiaTaboleiro(taboleiroPrincipal);
                        if (mt.xogadaLegal(i, taboleiroAnalise)){//a columna está libre
                        mt.xoga(i, 2, taboleiroAnalise);//xoga X
                        // Holds the highest score among the human's replies, starting at
                        // MIN_VALUE. If move i ends the game, no reply is legal and it stays
                        // MIN_VALUE, so an immediate computer win ranks above every scored move. A
                        // move that fills the board ranks the same way.
                        int maxValoracionJ=java.lang.Integer.MIN_VALUE;
                        for (int j=0;j<7;j++){//bucle 1 da Y
                                Taboleiro taboleiroAnaliseJ=mt.copiaTaboleiro(taboleiroAnalise);
                                    if (mt.xogadaLegal(j, taboleiroAnaliseJ)){//a columna está libre
                                    mt.xoga(j, 1, taboleiroAnaliseJ);//xoga Y
                                    valoracion= mt.valoraPosicion(taboleiroAnaliseJ);
                                    if (valoracion>maxValoracionJ) maxValoracionJ=valoracion;
                                    // Cut-off: once one reply scores above the best value the
                                    // computer already has, i cannot be chosen, so the rest are
                                    // skipped. Setting j=7 ends the loop after the increment. A
                                    // reply that only ties does not cut.
                                    if (valoracion>minValoracion) j=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                }
                            }
                        // Strict comparison, so among equal values the lowest column index stays.
                        if (maxValoracionJ<minValoracion) {
                            minValoracion=maxValoracionJ;
                            xogada=i;
                            }
                    }
                }
            return xogada;
        }//funcion
        
        /**
         * Three plies: the minimum over i of the maximum over j of the minimum over k. Each level
         * cuts only against the bound of the level directly above it.
         */
        int xogadaNivel3(Taboleiro taboleiroPrincipal, ManexaTaboleiro mt){
            

            int xogada=mt.xogadaAleatoria(taboleiroPrincipal);//xogada por defecto se ningunha mellora a valoración
            int minValoracion=java.lang.Integer.MAX_VALUE;
            int valoracion=minValoracion;
            
            //NIVEL 3
            for (int i=0;i<7;i++){//bucle 1 da X
                        Taboleiro taboleiroAnalise=mt.copiaTaboleiro(taboleiroPrincipal);
                        if (mt.xogadaLegal(i, taboleiroAnalise)){//a columna está libre
                        mt.xoga(i, 2, taboleiroAnalise);//xoga X
                        // Holds the maximum over the human's replies.
                        int maxValoracionJ=java.lang.Integer.MIN_VALUE;
                        for (int j=0;j<7;j++){//bucle 1 da Y
                                Taboleiro taboleiroAnaliseJ=mt.copiaTaboleiro(taboleiroAnalise);
                                    if (mt.xogadaLegal(j, taboleiroAnaliseJ)){//a columna está libre
                                    mt.xoga(j, 1, taboleiroAnaliseJ);//xoga Y
                                    // Holds the lowest score over the computer's second moves. If
                                    // reply j already ends the game, no k is legal and this stays
                                    // MAX_VALUE, one above GANA_HUMANO. So a win found at a
                                    // shallower depth outweighs one scored at the leaves, for both
                                    // sides.
                                    int minValoracionK=java.lang.Integer.MAX_VALUE;
                                        for (int k=0;k<7;k++){//bucle 2 da X
                                            Taboleiro taboleiroAnaliseK=mt.copiaTaboleiro(taboleiroAnaliseJ);
                                            if (mt.xogadaLegal(k, taboleiroAnaliseK)){//a columna está libre
                                            mt.xoga(k, 2, taboleiroAnaliseK);//xoga X
                                            valoracion= mt.valoraPosicion(taboleiroAnaliseK);
                                            if (valoracion<minValoracionK) minValoracionK=valoracion;
                                            // A computer move scoring below the best human reply
                                            // found so far makes this j useless to the human, who
                                            // maximises, so the other k are skipped.
                                            if (valoracion<maxValoracionJ) k=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                            }
                                        }
                                    if (minValoracionK>maxValoracionJ) maxValoracionJ=minValoracionK;
                                    // Same cut as in level 2, one level up.
                                    if (minValoracionK>minValoracion) j=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                    }
                            }//if
                        if (maxValoracionJ<minValoracion) {
                            minValoracion=maxValoracionJ;
                            xogada=i;
                            }
                    }//if
                }//for i
            return xogada;
        }//funcion
        
        /**
         * Four plies, the same pattern one level deeper: minValoracion* keep a minimum where the
         * computer moves, and maxValoracion* keep a maximum where the human moves.
         */
        int xogadaNivel4(Taboleiro taboleiroPrincipal, ManexaTaboleiro mt){
        
            int xogada=mt.xogadaAleatoria(taboleiroPrincipal);
            int minValoracion=java.lang.Integer.MAX_VALUE;
            int valoracion=minValoracion;
            
            //NIVEL 4
            for (int i=0;i<7;i++){//bucle 1 da X
                        Taboleiro taboleiroAnalise=mt.copiaTaboleiro(taboleiroPrincipal);
                        if (mt.xogadaLegal(i, taboleiroAnalise)){//a columna está libre
                        mt.xoga(i, 2, taboleiroAnalise);//xoga X
                        int maxValoracionJ=java.lang.Integer.MIN_VALUE;
                        for (int j=0;j<7;j++){//bucle 1 da Y
                                Taboleiro taboleiroAnaliseJ=mt.copiaTaboleiro(taboleiroAnalise);
                                    if (mt.xogadaLegal(j, taboleiroAnaliseJ)){//a columna está libre
                                    mt.xoga(j, 1, taboleiroAnaliseJ);//xoga Y
                                    int minValoracionK=java.lang.Integer.MAX_VALUE;
                                        for (int k=0;k<7;k++){//bucle 2 da X
                                            Taboleiro taboleiroAnaliseK=mt.copiaTaboleiro(taboleiroAnaliseJ);
                                            if (mt.xogadaLegal(k, taboleiroAnaliseK)){//a columna está libre
                                            mt.xoga(k, 2, taboleiroAnaliseK);//xoga X
                                            int maxValoracionL=java.lang.Integer.MIN_VALUE;
                                                for (int l=0;l<7;l++){//bucle 2 da Y
                                                    Taboleiro taboleiroAnaliseL=mt.copiaTaboleiro(taboleiroAnaliseK);
                                                    if (mt.xogadaLegal(l, taboleiroAnaliseL)){//a columna está libre
                                                    mt.xoga(l, 1, taboleiroAnaliseL);//xoga Y
                                                    valoracion= mt.valoraPosicion(taboleiroAnaliseL);
                                                        if (valoracion>maxValoracionL) maxValoracionL=valoracion;
                                                        if (valoracion>minValoracionK) l=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                }}
                                            if (maxValoracionL<minValoracionK) minValoracionK=maxValoracionL;
                                            // The human will not choose this k's branch value
                                            // above the best j already known, so the rest of k is
                                            // skipped.
                                            if (maxValoracionL<maxValoracionJ) k=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                            }
                                        }
                                    if (minValoracionK>maxValoracionJ) maxValoracionJ=minValoracionK;
                                    if (minValoracionK>minValoracion) j=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                    }
                            }//if
                       if (maxValoracionJ<minValoracion) {
                            minValoracion=maxValoracionJ;
                            xogada=i;
                            }
                    }//if
                }//for i
            return xogada;
        }//funcion
        
        /**
         * Five plies, ending on a computer move scored directly.
         */
        int xogadaNivel5(Taboleiro taboleiroPrincipal, ManexaTaboleiro mt){
            
            int xogada=mt.xogadaAleatoria(taboleiroPrincipal);
            int minValoracion=java.lang.Integer.MAX_VALUE;
            int valoracion=minValoracion;
            
            //NIVEL 5
            for (int i=0;i<7;i++){//X
                        Taboleiro taboleiroAnalise=mt.copiaTaboleiro(taboleiroPrincipal);
                        if (mt.xogadaLegal(i, taboleiroAnalise)){//a columna está libre
                        mt.xoga(i, 2, taboleiroAnalise);//xoga X
                        int maxValoracionJ=java.lang.Integer.MIN_VALUE;
                        for (int j=0;j<7;j++){//Y
                                Taboleiro taboleiroAnaliseJ=mt.copiaTaboleiro(taboleiroAnalise);
                                    if (mt.xogadaLegal(j, taboleiroAnaliseJ)){//a columna está libre
                                    mt.xoga(j, 1, taboleiroAnaliseJ);//xoga Y
                                    int minValoracionK=java.lang.Integer.MAX_VALUE;
                                        for (int k=0;k<7;k++){//X
                                            Taboleiro taboleiroAnaliseK=mt.copiaTaboleiro(taboleiroAnaliseJ);
                                            if (mt.xogadaLegal(k, taboleiroAnaliseK)){//a columna está libre
                                            mt.xoga(k, 2, taboleiroAnaliseK);//xoga X
                                            int maxValoracionL=java.lang.Integer.MIN_VALUE;
                                                for (int l=0;l<7;l++){//Y
                                                    Taboleiro taboleiroAnaliseL=mt.copiaTaboleiro(taboleiroAnaliseK);
                                                    if (mt.xogadaLegal(l, taboleiroAnaliseL)){//a columna está libre
                                                    mt.xoga(l, 1, taboleiroAnaliseL);//xoga Y
                                                    int minValoracionM=java.lang.Integer.MAX_VALUE;
                                                        for (int m=0;m<7;m++){//bucle 2 da X
                                                            Taboleiro taboleiroAnaliseM=mt.copiaTaboleiro(taboleiroAnaliseL);
                                                            if (mt.xogadaLegal(m, taboleiroAnaliseM)){//a columna está libre
                                                            mt.xoga(m, 2, taboleiroAnaliseM);//xoga X
                                                            valoracion= mt.valoraPosicion(taboleiroAnaliseM);
                                                            if (valoracion<minValoracionM) minValoracionM=valoracion;
                                                            if (valoracion<maxValoracionL) m=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                            }
                                                        }
                                                    if (minValoracionM>maxValoracionL) maxValoracionL=minValoracionM;
                                                    if (minValoracionM>minValoracionK) l=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                    }
                                                }
                                            if (maxValoracionL<minValoracionK) minValoracionK=maxValoracionL;
                                            if (maxValoracionL<maxValoracionJ) k=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                            }
                                        }
                                    if (minValoracionK>maxValoracionJ) maxValoracionJ=minValoracionK;
                                    if (minValoracionK>minValoracion) j=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                    }
                            }//if
                       if (maxValoracionJ<minValoracion) {
                            minValoracion=maxValoracionJ;
                            xogada=i;
                            }
                    }//if
                }//for i
            return xogada;
        }//funcion        
        

        /**
         * Six plies, ending on a human reply scored directly.
         */
        int xogadaNivel6(Taboleiro taboleiroPrincipal, ManexaTaboleiro mt){
    
            int xogada=mt.xogadaAleatoria(taboleiroPrincipal);
            int minValoracion=java.lang.Integer.MAX_VALUE;
            int valoracion=minValoracion;
            
            //NIVEL 6
            for (int i=0;i<7;i++){//X
                        Taboleiro taboleiroAnalise=mt.copiaTaboleiro(taboleiroPrincipal);
                        if (mt.xogadaLegal(i, taboleiroAnalise)){//a columna está libre
                        mt.xoga(i, 2, taboleiroAnalise);//xoga X
                        int maxValoracionJ=java.lang.Integer.MIN_VALUE;
                        for (int j=0;j<7;j++){//Y
                                Taboleiro taboleiroAnaliseJ=mt.copiaTaboleiro(taboleiroAnalise);
                                    if (mt.xogadaLegal(j, taboleiroAnaliseJ)){//a columna está libre
                                    mt.xoga(j, 1, taboleiroAnaliseJ);//xoga Y
                                    int minValoracionK=java.lang.Integer.MAX_VALUE;
                                        for (int k=0;k<7;k++){//X
                                            Taboleiro taboleiroAnaliseK=mt.copiaTaboleiro(taboleiroAnaliseJ);
                                            if (mt.xogadaLegal(k, taboleiroAnaliseK)){//a columna está libre
                                            mt.xoga(k, 2, taboleiroAnaliseK);//xoga X
                                            int maxValoracionL=java.lang.Integer.MIN_VALUE;
                                                for (int l=0;l<7;l++){//Y
                                                    Taboleiro taboleiroAnaliseL=mt.copiaTaboleiro(taboleiroAnaliseK);
                                                    if (mt.xogadaLegal(l, taboleiroAnaliseL)){//a columna está libre
                                                    mt.xoga(l, 1, taboleiroAnaliseL);//xoga Y
                                                    int minValoracionM=java.lang.Integer.MAX_VALUE;
                                                    for (int m=0;m<7;m++){//bucle 2 da X
                                                            Taboleiro taboleiroAnaliseM=mt.copiaTaboleiro(taboleiroAnaliseL);
                                                            if (mt.xogadaLegal(m, taboleiroAnaliseM)){//a columna está libre
                                                            mt.xoga(m, 2, taboleiroAnaliseM);//xoga X
                                                            int maxValoracionN=java.lang.Integer.MIN_VALUE;
                                                                for (int n=0;n<7;n++){//Y
                                                                    Taboleiro taboleiroAnaliseN=mt.copiaTaboleiro(taboleiroAnaliseM);
                                                                    if (mt.xogadaLegal(n, taboleiroAnaliseN)){//a columna está libre
                                                                    mt.xoga(n, 1, taboleiroAnaliseN);//xoga Y
                                                                    valoracion= mt.valoraPosicion(taboleiroAnaliseN);
                                                                    if (valoracion>maxValoracionN) maxValoracionN=valoracion;
                                                                    if (valoracion>minValoracionM) n=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                            }                                             
                                                        }
                                                    if (maxValoracionN<minValoracionM) minValoracionM=maxValoracionN;
                                                    if (maxValoracionN<maxValoracionL) m=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                }
                                            }
                                        if (minValoracionM>maxValoracionL) maxValoracionL=minValoracionM;
                                        if (minValoracionM>minValoracionK) l=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                    }
                                }
                            if (maxValoracionL<minValoracionK) minValoracionK=maxValoracionL;
                            if (maxValoracionL<maxValoracionJ) k=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                            }
                        }

                    if (minValoracionK>maxValoracionJ) maxValoracionJ=minValoracionK;
                    if (minValoracionK>minValoracion) j=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                    }
                }//if
                 if (maxValoracionJ<minValoracion) {
                minValoracion=maxValoracionJ;
                xogada=i;
                }
                
            }//if
            } // for i<7
            return xogada;
        }//funcion        
        

        /**
         * Seven plies, ending on a computer move scored directly.
         */
        int xogadaNivel7(Taboleiro taboleiroPrincipal, ManexaTaboleiro mt){
    
            int xogada=mt.xogadaAleatoria(taboleiroPrincipal);
            int minValoracion=java.lang.Integer.MAX_VALUE;
            int valoracion=minValoracion;
            
            //NIVEL 7
            for (int i=0;i<7;i++){//X
                Taboleiro taboleiroAnalise=mt.copiaTaboleiro(taboleiroPrincipal);
                if (mt.xogadaLegal(i, taboleiroAnalise)){//a columna está libre
                    mt.xoga(i, 2, taboleiroAnalise);//xoga X
                    int maxValoracionJ=java.lang.Integer.MIN_VALUE;
                    for (int j=0;j<7;j++){//Y
                        Taboleiro taboleiroAnaliseJ=mt.copiaTaboleiro(taboleiroAnalise);
                        if (mt.xogadaLegal(j, taboleiroAnaliseJ)){//a columna está libre
                            mt.xoga(j, 1, taboleiroAnaliseJ);//xoga Y
                            int minValoracionK=java.lang.Integer.MAX_VALUE;
                            for (int k=0;k<7;k++){//X
                                Taboleiro taboleiroAnaliseK=mt.copiaTaboleiro(taboleiroAnaliseJ);
                                if (mt.xogadaLegal(k, taboleiroAnaliseK)){//a columna está libre
                                    mt.xoga(k, 2, taboleiroAnaliseK);//xoga X
                                    int maxValoracionL=java.lang.Integer.MIN_VALUE;
                                    for (int l=0;l<7;l++){//Y
                                        Taboleiro taboleiroAnaliseL=mt.copiaTaboleiro(taboleiroAnaliseK);
                                        if (mt.xogadaLegal(l, taboleiroAnaliseL)){//a columna está libre
                                            mt.xoga(l, 1, taboleiroAnaliseL);//xoga Y
                                            int minValoracionM=java.lang.Integer.MAX_VALUE;
                                            for (int m=0;m<7;m++){//bucle 2 da X
                                                Taboleiro taboleiroAnaliseM=mt.copiaTaboleiro(taboleiroAnaliseL);
                                                if (mt.xogadaLegal(m, taboleiroAnaliseM)){//a columna está libre
                                                    mt.xoga(m, 2, taboleiroAnaliseM);//xoga X
                                                    int maxValoracionN=java.lang.Integer.MIN_VALUE;
                                                    for (int n=0;n<7;n++){//Y
                                                        Taboleiro taboleiroAnaliseN=mt.copiaTaboleiro(taboleiroAnaliseM);
                                                        if (mt.xogadaLegal(n, taboleiroAnaliseN)){//a columna está libre
                                                            mt.xoga(n, 1, taboleiroAnaliseN);//xoga Y
                                                            int minValoracionO=java.lang.Integer.MAX_VALUE;
                                                            for (int o=0;o<7;o++){//X
                                                                Taboleiro taboleiroAnaliseO=mt.copiaTaboleiro(taboleiroAnaliseN);
                                                                if (mt.xogadaLegal(o, taboleiroAnaliseO)){//a columna está libre
                                                                    mt.xoga(o, 2, taboleiroAnaliseO);//xoga X
                                                                    valoracion= mt.valoraPosicion(taboleiroAnaliseO);
                                                                    if (valoracion<minValoracionO) minValoracionO=valoracion;
                                                                    if (valoracion<maxValoracionN) o=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                                }
                                                            }
                                                            if (minValoracionO>maxValoracionN) maxValoracionN=minValoracionO;
                                                            if (minValoracionO>minValoracionM) n=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                        }
                                                    }
                                                    if (maxValoracionN<minValoracionM) minValoracionM=maxValoracionN;
                                                    if (maxValoracionN<maxValoracionL) m=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                }
                                            }
                                            if (minValoracionM>maxValoracionL) maxValoracionL=minValoracionM;
                                            if (minValoracionM>minValoracionK) l=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                        }
                                    }
                                    if (maxValoracionL<minValoracionK) minValoracionK=maxValoracionL;
                                    if (maxValoracionL<maxValoracionJ) k=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                }
                            }
                            if (minValoracionK>maxValoracionJ) maxValoracionJ=minValoracionK;
                            if (minValoracionK>minValoracion) j=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                        }
                    }
                    if (maxValoracionJ<minValoracion) {
                        minValoracion=maxValoracionJ;
                        xogada=i;
                    }
                }//if
            }//for i
            return xogada;
        }//funcion        
        

        /**
         * Eight plies, ending on a human reply. Without cut-offs that is up to 7^8 = 5,764,801
         * scored boards. Each level also copies the board once per column, all on the UI thread.
         */
        int xogadaNivel8(Taboleiro taboleiroPrincipal, ManexaTaboleiro mt){
            //SENDO X=ORDENADOR
        
            int xogada=mt.xogadaAleatoria(taboleiroPrincipal);
            int minValoracion=java.lang.Integer.MAX_VALUE;
            int valoracion=minValoracion;
            
            //NIVEL 8
            for (int i=0;i<7;i++){//X
                Taboleiro taboleiroAnalise=mt.copiaTaboleiro(taboleiroPrincipal);
                if (mt.xogadaLegal(i, taboleiroAnalise)){//a columna está libre
                    mt.xoga(i, 2, taboleiroAnalise);//xoga X
                    int maxValoracionJ=java.lang.Integer.MIN_VALUE;
                    for (int j=0;j<7;j++){//Y
                        Taboleiro taboleiroAnaliseJ=mt.copiaTaboleiro(taboleiroAnalise);
                        if (mt.xogadaLegal(j, taboleiroAnaliseJ)){//a columna está libre
                            mt.xoga(j, 1, taboleiroAnaliseJ);//xoga Y
                            int minValoracionK=java.lang.Integer.MAX_VALUE;
                            for (int k=0;k<7;k++){//X
                                Taboleiro taboleiroAnaliseK=mt.copiaTaboleiro(taboleiroAnaliseJ);
                                if (mt.xogadaLegal(k, taboleiroAnaliseK)){//a columna está libre
                                    mt.xoga(k, 2, taboleiroAnaliseK);//xoga X
                                    int maxValoracionL=java.lang.Integer.MIN_VALUE;
                                    for (int l=0;l<7;l++){//Y
                                        Taboleiro taboleiroAnaliseL=mt.copiaTaboleiro(taboleiroAnaliseK);
                                        if (mt.xogadaLegal(l, taboleiroAnaliseL)){//a columna está libre
                                            mt.xoga(l, 1, taboleiroAnaliseL);//xoga Y
                                            int minValoracionM=java.lang.Integer.MAX_VALUE;
                                            for (int m=0;m<7;m++){//bucle 2 da X
                                                Taboleiro taboleiroAnaliseM=mt.copiaTaboleiro(taboleiroAnaliseL);
                                                if (mt.xogadaLegal(m, taboleiroAnaliseM)){//a columna está libre
                                                    mt.xoga(m, 2, taboleiroAnaliseM);//xoga X
                                                    int maxValoracionN=java.lang.Integer.MIN_VALUE;
                                                    for (int n=0;n<7;n++){//Y
                                                        Taboleiro taboleiroAnaliseN=mt.copiaTaboleiro(taboleiroAnaliseM);
                                                        if (mt.xogadaLegal(n, taboleiroAnaliseN)){//a columna está libre
                                                            mt.xoga(n, 1, taboleiroAnaliseN);//xoga Y
                                                            int minValoracionO=java.lang.Integer.MAX_VALUE;
                                                            for (int o=0;o<7;o++){//X
                                                                Taboleiro taboleiroAnaliseO=mt.copiaTaboleiro(taboleiroAnaliseN);
                                                                if (mt.xogadaLegal(o, taboleiroAnaliseO)){//a columna está libre
                                                                    mt.xoga(o, 2, taboleiroAnaliseO);//xoga X
                                                                    int maxValoracionP=java.lang.Integer.MIN_VALUE;
                                                                    for (int p=0;p<7;p++){//Y
                                                                        Taboleiro taboleiroAnaliseP=mt.copiaTaboleiro(taboleiroAnaliseO);
                                                                        if (mt.xogadaLegal(p, taboleiroAnaliseP)){//a columna está libre
                                                                            mt.xoga(p, 1, taboleiroAnaliseP);//xoga Y
                                                                            valoracion= mt.valoraPosicion(taboleiroAnaliseP);
                                                                            if (valoracion>maxValoracionP) maxValoracionP=valoracion;
                                                                            // At the leaves the reply is scored directly, so a
                                                                            // human four here scores GANA_HUMANO, just below the
                                                                            // MAX_VALUE that an earlier human win leaves in an
                                                                            // empty inner loop.
                                                                            if (valoracion>minValoracionO) p=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                                        }
                                                                    }
                                                                    if (maxValoracionP<minValoracionO) minValoracionO=maxValoracionP;
                                                                    if (maxValoracionP<maxValoracionN) o=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                                }
                                                            }
                                                            if (minValoracionO>maxValoracionN) maxValoracionN=minValoracionO;
                                                            if (minValoracionO>minValoracionM) n=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                        }
                                                    }
                                                    if (maxValoracionN<minValoracionM) minValoracionM=maxValoracionN;
                                                    if (maxValoracionN<maxValoracionL) m=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                                }
                                            }
                                            if (minValoracionM>maxValoracionL) maxValoracionL=minValoracionM;
                                            if (minValoracionM>minValoracionK) l=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                        }
                                    }
                                    if (maxValoracionL<minValoracionK) minValoracionK=maxValoracionL;
                                    if (maxValoracionL<maxValoracionJ) k=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                                }
                            }
                            if (minValoracionK>maxValoracionJ) maxValoracionJ=minValoracionK;
                            if (minValoracionK>minValoracion) j=7;//se xa hai unha valoración maior á súa non segue, senon se esta é maior a máis baixa, tampouco: é inútil.
                        }
                    }
                    if (maxValoracionJ<minValoracion) {
                        minValoracion=maxValoracionJ;
                        xogada=i;
                    }
                }//if
            }//for i
            return xogada;
        }//funcion        
    
        
      /**
       * Cells are casela[row][column]: 6 rows by 7 columns, with row 0 on top. Values are 0 empty,
       * 1 human, 2 computer.
       */
      class Taboleiro{
          public int [][] casela;
          Taboleiro(){
        	  this.casela =new int [6][7];
          }
        }
}

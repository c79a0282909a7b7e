/*
 * Creates and seeds a local SQLite quiz database through Android's SQLiteOpenHelper. On first open
 * the helper calls onCreate, which builds a multiple-choice table and a true/false table and fills
 * them with fixed French question data. Each multiple-choice row goes in through inscrire, which
 * puts an answer in repVraie, three more in repFausse1 to repFausse3, a per-category index in
 * idSelect and a category number in niveau. Each true/false row goes in through ins with a 1 or 0
 * flag. Table and column names come from the public constants at the end of the class, which the
 * CREATE statements, both insert helpers and any querying code share. When the constructor's
 * version rises, onUpgrade drops both tables and reruns onCreate, so after an upgrade the tables
 * hold only the seed rows.
 */
package com.zenlanix.culturegenerale;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A helper subclass whose constructor only forwards its arguments, so whoever instantiates it
 * chooses the database file name, cursor factory and schema version. The framework compares that
 * version with the one stored in the database to decide between onCreate and onUpgrade.
 */
public class BaseDeDonnees extends  SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper opens lazily: building this object touches no file. onCreate or onUpgrade
     * runs on the first getWritableDatabase or getReadableDatabase call, so the seeding cost is
     * paid there, not here.
     */
    public  BaseDeDonnees(Context context,String name,SQLiteDatabase.CursorFactory factory,int version){
        // A null factory makes the framework use its default cursor. The SQLiteOpenHelper
        // constructor throws IllegalArgumentException for a version below 1, so callers must pass
        // 1 or more.
        super(context,name,factory,version);
    }

    /**
     * Runs once, when the database has no tables yet. SQLiteOpenHelper wraps it in a transaction,
     * so the two CREATE statements and all 465 inserts (425 multiple-choice, 40 true/false) commit
     * together. If an exception escapes, none of them persist. insert reports a failed row by
     * returning -1 instead of throwing, so such a row is missing while the rest still commit.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {


        // With the constants declared below, the concatenation yields CREATE TABLE tableQuestion
        // (id INTEGER PRIMARY KEY AUTOINCREMENT, idSelect INTEGER,question TEXT,repVraie
        // TEXT,repFausse1 TEXT,repFausse2 TEXT,repFausse3 TEXT,niveau INTEGER); and SQLite needs
        // no space after the commas. AUTOINCREMENT makes id a rowid alias whose values only grow
        // and are not reused after deletes. No column has NOT NULL or UNIQUE, so repeated question
        // texts become separate rows.
        String tableQuest="CREATE TABLE "+ tableQuestion +" ("+questionId +" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                questionIdSelect + " INTEGER,"+ questionQuest +" TEXT,"+
                questionRepVraie +" TEXT,"+ questionRepFausse1+" TEXT,"+
                questionRepFausse2+" TEXT,"+questionRepFausse3+  " TEXT," +questionNiveau+" INTEGER);";
        // execSQL runs one statement and throws SQLException on failure. Without IF NOT EXISTS,
        // this succeeds only when the table is absent: on first creation, or after onUpgrade has
        // dropped it.
        db.execSQL(tableQuest);
        // The true/false table reuses the id and question column names from the constants, so one
        // name addresses the same role in both tables. Its flag column is the literal vof, which
        // must stay spelled exactly like the key ins puts. The result is CREATE TABLE vf (id
        // INTEGER PRIMARY KEY AUTOINCREMENT, question TEXT, vof INTEGER);
        String tableVF="CREATE TABLE "+ tbvf +" ("+questionId +" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                questionQuest +" TEXT, vof INTEGER);";
        // Both tables must exist before any insert below runs. An insert into a missing table does
        // not create it; it fails and returns -1.
        db.execSQL(tableVF);



        // insertion des donnees question
        // cat 1
        inscrire(db,1,"Lequel de ces animaux est sacré dans la religion hindoue?","la vache","le crocodile","l'aigle","le tigre",1);
        // Each category block passes its category number as the last argument, stored in niveau,
        // and numbers idSelect 1, 2, 3 onward without gaps; category 1 runs to 25. On a new
        // database with every insert succeeding, ids follow call order, so this row gets id 2 and
        // the block fills ids 1 to 25.
        inscrire(db,2,"Quel est le plus grand désert du monde?","le Sahara","le Kalahari","le désert de Gobi","Le désert Californien",1);
        inscrire(db,3,"Laquelle de ces villes est sainte à la fois pour les juifs, les chretiens et les musulmans?","Jérusalem","La Mecque","Rome","Istanbul",1);
        inscrire(db,4,"Quelle est la religion dominante en Afrique?","l'Islam","le Christianisme","le Judaisme","l'Animisme",1);
        inscrire(db,5,"Quel peuple a inventé la poudre à canon?","les chinois","les américains","les allemands","les russes",1);
        inscrire(db,6,"Quel est le classement du continent africain par rapport aux autres continents, en terme de population?","2ème","1er","3ème","4ème",1);
        inscrire(db,7,"L'arabe s'écrit de..","droite à gauche","gauche à droite","bas en haut","haut en bas",1);
        inscrire(db,8,"Les premiers jeux olympiques de l'Antiquité ont eu lieu en...?","Grèce","Anglettre","France","Italie",1);
        inscrire(db,9,"Quel continent a abrité la plus grande civilisation de l'humanité?","l'Afrique","l'Europe","l'Asie","l'Amérique",1);
        inscrire(db,10,"Le Laost est un pays du continent...","asiatique","africain","américain","européen",1);
        inscrire(db,11,"Comment appelle-t-on les premiers habitants de l'Australie?","les aborigénes","les autraliens","les arborigénes","les touaregs",1);
        inscrire(db,12,"Dans quel pays la révolution industrielle a-t-elle débuté?","l'Angleterre","l'Italie","les Etats-Unis","la France",1);
        inscrire(db,13,"Dans quel pays se situe le cap de Bonne-Espérance?","Afrique du Sud","Somalie","Gabon","Cote d'Ivoire",1);
        inscrire(db,14,"Qui a été le premier président des Etats-Unis d'Amérique?","G. Washington","T. Roosvelt","Oncle Sam","Abraham Lincoln",1);
        inscrire(db,15,"Quelle est la langue officielle du Ghana?","l'Anglais","le Portugais","l'Espagnol","l'Arabe",1);
        inscrire(db,16,"À quel pays sont rattachées les Seychelles?","Aucun","Afrique du Sud","Madagascar","Angola",1);
        // Numeric-looking answers such as "2000" are Java strings put into TEXT columns, so they
        // are stored and compared as text. "200" and "2000" are simply different strings, and a
        // check of a chosen answer must compare the exact characters.
        inscrire(db,17,"Combien y a-t-il de langues vivantes sur le continent africain?","2000","200","1000","3000",1);
        inscrire(db,18,"Quelle est la capitale des Iles Comores?","Moroni","Bangui","Nairobi","Khartoum",1);
        inscrire(db,19,"Le Cap-Vert est une petite ile d'Afrique, comment il est positionné par rapport celle-ci?","A l'Ouest","A l'Est","Au Sud","Au centre",1);
        inscrire(db,20,"Quelle est la monnaie du Cameroun?","Franc CFA","Dallas","Dollard","Euro",1);
        inscrire(db,21,"Comment appelle-t-on la politique de discrimination raciale de 1948 à 1991 en Afrique du Sud?","Apartheid","Crise de Fachoda","Pérestroïka","Crise noire",1);
        inscrire(db,22,"Lequel de ces organes est vital?","Rate","Appendicite","Oeil","Intestin grêle",1);
        inscrire(db,23,"Comment appelle-t-on les scientifiques qui étudient les différents peuples du monde?","ethnologues","lexicologues","phonologues","peupliste",1);
        inscrire(db,24,"Quel pays africain a pour capitale Niamey?","Niger","Tchad","Mali","Ghana",1);
        inscrire(db,25,"Bamako se trouve sur les rives du..","Niger","Sénégal","Mali","Nil",1);


        //cat 2
        inscrire(db,1,"Qui a inventé l'imprimerie moderne?","J. Gutenberg","C. Mansion","A. Einstein","G. Gallimard",2);
        // Category 2 restarts idSelect at 1 while id keeps counting. Its 30 rows take ids 26 to
        // 55, so this row is id 27 with idSelect 2 and niveau 2. Because idSelect values repeat
        // across categories, a row is pinned down either by id alone or by the pair idSelect and
        // niveau.
        inscrire(db,2,"Patrice Lumumba était de nationalité..","Congolaise","Sud africaine","Nigériane","Guinéenne",2);
        inscrire(db,3,"Sur quelle ville japonaise les américains ont-ils largué la première bombe atomique de l'histoire?","Hiroshima","Tokyo","Kobe","Nagasaki",2);
        inscrire(db,4,"Quelle est la capitale de l'Inde?","New Delhi","Delhi","Calcutta","Bombay",2);
        inscrire(db,5,"Avant d'etre élu president, Nelson Mandela a passé:","27ans en prison","20ans en prison","23ans en prison","30ans en prison",2);
        inscrire(db,6,"Quelle est la capital du Maroc?","Rabat","Tripoli","Casablanca","Khartoum",2);
        inscrire(db,7,"Quel est le pays le plus peuplé d'Afrique?","le Nigeria","l'Egypte","l'Algerie","l'Afrique du Sud",2);
        inscrire(db,8,"Nelson Mandela était de nationalité..","sud africaine","camérounaise","ganhaenne","nigériane",2);
        inscrire(db,9,"Quelle est la capitale de l'Australie?","Canberra","Adélaide","Sydney","Melbourne",2);
        inscrire(db,10,"Quel est le nom du pigment qui donne sa couleur à la peau?","la mélanine","le carotène","l'hémoglobine","la chlorophylle",2);
        inscrire(db,11,"Quel est le pays le plus long du monde?","le Chili","le Brésil","l'Allemagne","l'Italie",2);
        inscrire(db,12,"Dans quel pays se trouve la ville de Monrovia?","le Liberia","le Mali","le Sénégal","la Tanzanie",2);
        inscrire(db,13,"Quelle est la capitale du Yemen?","Sanaa","Port-Moresby","Vienne","Oslo",2);
        inscrire(db,14,"Quel pays d'Europe poséde le Groenland?","le Danemark","le Royaume-Uni","l'Island","la Norvège",2);
        inscrire(db,15,"Quelle est la langue officielle du Brésil?","le portugais","le français","l'espagnol","l'anglais",2);
        inscrire(db,16,"Qui est le plus célébre prisonier de l'histoire?","N. Mandela","Th. Roosvelt","B. Obama","P. Lumumba",2);
        inscrire(db,17,"Le peuple de l'Egypte pharaonique était...","Noir","Blanc","Jaune","Rouge",2);
        inscrire(db,18,"Qui est le premier président noir de l'histoire des Etats-Unis d'Amerique?","B. Obama","B. Franklin","M. LutherKing","Malcom X",2);
        inscrire(db,19,"Quelle année marque la fin de la seconde guère mondiale?","1945","1918","1845","1492",2);
        inscrire(db,20,"En chimie, la molecule d'eau est notée...","H2O","O2","ClH2O","H2",2);
        inscrire(db,21,"Dans la mythologie grec, qui était le dieu de la mer?","Poseidon","Hermès","Zeus","Apollon",2);
        inscrire(db,22,"Lequel de ces pays africains a participé à une quart de finale de coupe du monde de football?","Sénégal","Egypte","Nigéria","Cote d'Ivoire",2);
        inscrire(db,23,"Lequel de ces pays africain n'est pas limitrophe du fleuve Sénégal?","Gambie","Mauritanie","Sénégal","Mali",2);
        inscrire(db,24,"Quel est le nom du cap qui se trouve le plus au sud de l'afrique?","Bonne-Espérence","Cap de l'Hortus","Cap des Aiguilles","Cap du Sud",2);
        inscrire(db,25,"Dans quel pays se trouve la Casamance?","Sénégal","Gambie","Cote d'Ivoire","Mali",2);
        inscrire(db,26,"Comment surnomme-t-on l'afrique du nord?","Maghreb","Arabie","Sahara","Sahel",2);
        inscrire(db,27,"Combien de gènes le chimpanzé a-t-il en commun avec l'homme ?","95%","85%","90%","70%",2);
        inscrire(db,28,"Bujumubura est la capitale du..?","Burundi","Tchad","Niger","Nigéria",2);
        inscrire(db,29,"Le parti politique de Nelson Mandela était..","l'ANC","l'ACN","le NAC","le CNA",2);
        // The apostrophe in N’krumah is the typographic character, not the straight one most
        // strings here use. Text is stored exactly as written, so a lookup typed with the other
        // apostrophe would not match this row.
        inscrire(db,30,"Kwame N’krumah était de nationalité..","Ghanaenne","Ivoirienne","Nigérienne","Congolaise",2);




        // cat 3
        inscrire(db,1,"Quel pays se trouve au sud de l'Antarctique?","Aucun","le Chili","l'Argentine","la Nvlle-Zélande",3);
        // Category 3 holds 25 rows, idSelect 1 to 25, ids 56 to 80 on a new database. Most
        // categories hold 30 (eleven of the fourteen), but categories 1 and 3 hold 25 and category
        // 4 holds 45. The count of idSelect values therefore depends on niveau.
        inscrire(db,2,"Lequel de ces pays africains est traversé par l'équateur?","Kenya","Tchad","Sénégal","Lesotho",3);
        inscrire(db,3,"Lequel des cinq sens manque au serpent?","l'ouïe","le toucher","l'odorat","la vue",3);
        inscrire(db,4,"Comment s'appelle l'écriture des egyptiens?","les hiéroglyphes","le syllabaire","le cyrillique","le numerique",3);
        inscrire(db,5,"Comment s'appelle la langue utilisée par les malentendants?","la langues des signes","la langue phonétique","la langue braille","la langue du chat",3);
        inscrire(db,6,"Quelle est la capitale du Sénégal?","Dakar","Banjul","Thiès","Casamance",3);
        inscrire(db,7,"Quel est le premier de ces pays du continent américain à avoir proclamé son indépendance?","les Etats-Unis","le Pérou","le Mexique","le Canada",3);
        inscrire(db,8,"Quelle est la capitale du Vénézuela?","Caracas","Montevideo","Porto-Novo","Vienne",3);
        inscrire(db,9,"Asmara est la capitale de..","l'Erythrée","la Somalie","la Namibie","la Zambie",3);
        inscrire(db,10,"Quel élément chimique est indispensable à la croissamce des os?","le Calcium","le Sodium","l'Oxygène","Le Germanium",3);
        inscrire(db,11,"Quel est le plus grand pays d'Afrique?","le Soudan","le Nigeria","l'Algerie","l'Afrique du Sud",3);
        inscrire(db,12,"Quelle est la langue la plus parlée au monde?","le chinois","l'anglais","le français","l'arabe",3);
        inscrire(db,13,"Quel est le plus grand lac d'Afrique?","le lac Victoria","le lac Tanganyika","le lac Tchad","le lac Nasser",3);
        inscrire(db,14,"Quel est la capitale du Libéria?","Monrovia","Libreville","Luanda","Niamey",3);
        inscrire(db,15,"Quel est le plus long fleuve du continent africain?","le Nil","le niger","le sénégal","le congo",3);
        inscrire(db,16,"Dans quel Océan se jette le Fleuve Zambèze?","Océan Indien","Atlantique","Pacifique","Antarctique",3);
        inscrire(db,17,"Lequel est un pays du Maghreb?","Mauritanie","Niger","Nigéria","Libéria",3);
        inscrire(db,18,"Quelle est la capitale du Soudan du Sud?","Djouba","Djibouti","Ndjamena","Niamey",3);
        inscrire(db,19,"Combien d'Etats africains sont membres de l'Union Africaine?","53","51","64","55",3);
        inscrire(db,20,"Dans quel pays se situe la ville de Bulawayo?","Zimbabwe","Zambie","Soudan","Tchad",3);
        inscrire(db,21,"De quel produit agricole le Ghana est-il le deuxième producteur mondial?","Cacao","Noix de coco","Coton","Café",3);
        inscrire(db,22,"Le fleuve Sénégal se jette dans..?","l'Antlantique","le Pacifique","la Méditéranée","le lac Tchad",3);
        inscrire(db,23,"Le lac Kivu partage la frontiere entre deux pays africains,l'un est la RDC,l'autre est:","le Rwanda","le Burundi","le Botswana","le Gabon",3);
        inscrire(db,24,"Le Gabon est situé en afrique..","Centrale","Occidentale","Orientale","Au nord",3);
        inscrire(db,25,"Lequel de ces pays africains est traversé par le Sahara?","Soudan","Namibie","RDC","Ethiopie",3);



        //cat 4
        inscrire(db,1,"Dans la tradition musulmane, le djinn est:","un esprit maléfique","un prophete","un ange","un marhand",4);
        // Category 4 is the largest block, idSelect 1 to 45 and ids 81 to 125 on a new database.
        // Code that needs the number of questions for a level cannot assume one size for every
        // niveau.
        inscrire(db,2,"Dans quel sport peut-on gagner par K.-O.?","la boxe","l'escrime","les échecs","le rugby",4);
        inscrire(db,3,"Quel pays a gagné la coupe du monde de football à cinq reprise?","le Bresil","la France","l'Italie","l'Allemagne",4);
        inscrire(db,4,"Normalement, combien un adulte a-t-il de dents?","32","20","25","40",4);
        inscrire(db,5,"Laquelle de ces inventions a permis la première de voyager plus vite qu'à dos de cheval?","le train","la voiture","la moto","l'avion",4);
        inscrire(db,6,"Quel est le plus long fleuve d'Europe?","la Volga","la Loire","le Danube","le Rhin",4);
        inscrire(db,7,"Quel élément chimique est utilisé comme combustible dans les centrales nucleaires?","l'uranium","l'hélium","l'einsteinium","le plutonium",4);
        inscrire(db,8,"Comment appelle-t-on les habitants de la Nouvelle Zélande?","les Néo Zélandais","les Zélandais","les Zélandois","les Néo Zélandois",4);
        inscrire(db,9,"Quel est le plus vaste pays du monde?","la Russie","la Chine","les Etats-Unis","le Mali",4);
        inscrire(db,10,"Quel est l'élément chimique le plus abondant dans la croute terrestre?","l'Oxygéne","l'Hydrogéne","l'Azote","l'Hélium",4);
        inscrire(db,11,"Quel est le symbole chimique du fer?","Fe","Fr","F","fr",4);
        inscrire(db,12,"Quelle ville a accueilli les jeux olympiques de 2008?","Pékin","Paris","Istanbul","Rio de Janeiro",4);
        inscrire(db,13,"Quelle est la capitale de la Géorgie?","Atlanta","Bucarest","Budapest","Gaboronne",4);
        inscrire(db,14,"Comment appelle-t-on les habitants de Rio de janeiro?","les cariocas","les malgaches","les cairotes","les sequano dionyen",4);
        inscrire(db,15,"Parmi ces pays, lequel possède le plus fort taux de natalité?","Mauritanie","Soudan","Afrique du Sud","Maroc",4);
        // The backslash-quote is Java escaping only: the stored text holds a plain double-quote
        // character around dieux. Because insert binds values as parameters, the quote needs no
        // SQL escaping either.
        inscrire(db,16,"Dans la mytholoigie grec, qui est considéré comme le père des \"dieux\"?","Zeus","Appollon","Poseidon","Héphaitos",4);
        inscrire(db,17,"Quelle capitale d'Afrique se trouve sur les rives du lac Victoria?","Kampala","Kigali","Bukoba","Kinshasa",4);
        inscrire(db,18,"Quelle langue parle-t-on au Népal?","le katmandou","le français","le wolof","le chinois",4);
        inscrire(db,19,"Comment appelle-t-on les habitants de la Barbade?","les barbadiens","les barbadois","les barbadais","les barbadistes",4);
        inscrire(db,20,"Quelle est la capitale de la Colombie?","Bogota","Canberra","Dacca","Porto-Rico",4);
        inscrire(db,21,"Quel organe du système digestif assure l'absortion des nutriments?","l'intestin grèle","le gros intestin","l'eosophage","l'estomac",4);
        inscrire(db,22,"Dans lequel de ces pays se situent les chutes Victoria?","Zambie","Tanzanie","Namibie","Kenya",4);
        inscrire(db,23,"Dans quel pays se trouve le mont Moko culminant à 2484 mètres d'altitude ?","Angola","Tanzanie","Namibie","Kenya",4);
        inscrire(db,24,"Quel est le plus grand animal terrestre d'Afrique?","la Girafe","l'Eléphant","le Léopard","le Lion",4);
        // Figures such as "9 065 000 km2" are text with spaces between digit groups. Nothing here
        // parses them, so they are stored and compared exactly as typed.
        inscrire(db,25,"La superficie du Sahara est de..","9 065 000 km2","10 931 500 km2","8 163 000 km2","8 113 100 km2",4);
        inscrire(db,26,"Dans quel pays se situe la ville de Tombouctou","Mali","Sénégal","Niger","Nigéria",4);
        inscrire(db,27,"Quel est le dernier Etat africain créé et reconnu en 2011?","Soudan du Sud","Soudan du Nord","Darfour","Erythrée",4);
        inscrire(db,28,"Quelle est la capitale de la Somalie?","Mogadiscio","Kigali","Kinshasa","Djibouti",4);
        inscrire(db,29,"Quel est le premier pays producteur de pétrole en Afrique?","Nigéria","Afrique du Sud","Libye","Tunisie",4);
        inscrire(db,30,"Lequel de ces pays n'est pas traversé par l'équateur?","Tchad","RDC","Ouganda","Somalie",4);
        inscrire(db,31,"Quelle est la plus ancienne nation indépendante du continent africain?","Ethiopie","RDC","Nigéria","Egypte",4);
        inscrire(db,32,"Quel pays est surnommé \"pays du soleil levant\"?","Japon","Etats-Unis","Ethiopie","Egypte",4);
        inscrire(db,33,"Quel pays surnomme-t-on \"le pays de la Téranga\"?","Sénégal","Niger","Côte d'Ivoire","Caméroun",4);
        inscrire(db,34,"Quel pays est surnommé \"la perle des Antilles\"?","Haïti","Bahamas","Cuba","Argentine",4);
        inscrire(db,35,"La grande foret Amazonienne se trouve en..","Amérique","Afrique","Europe","Asie",4);
        inscrire(db,36,"L'Australie est un pays du continent..","Océanique","Africain","Américain","Asiatique",4);
        inscrire(db,37,"Quel pays est surnommé \"le pays des kangourous\"?","Australie","Botswana","Chine","Bénin",4);
        inscrire(db,38,"Dans un trou noir, la zone de non-retour est celle de..","Schwarzschild","Einstein","Galilée","Darwin",4);
        inscrire(db,39,"Quel animal ne peut pas survivre plus de 10 minutes sous l'eau alors qu'il a des branchies?","le périophtalme","le Chimpanzé","le lion","le kangourou",4);
        inscrire(db,40,"Quel parasite est à l'origine du paludisme?","le plasmodium","l'anophelle","le lombric","le VIH",4);
        inscrire(db,41,"Comment appelle-t-on la science qui tente déterminer les lois qui regissent l'Univers?","la cosmologie","l'exobiologie","l'astrophysique","l'astromètrie",4);
        inscrire(db,42,"Quel est le plus grand océan du monde?","Pacifique","Atlantique","Indien","Arctique",4);
        inscrire(db,43,"Qui est le plus grand ancien homonidé proche de l'homme?","Toumaï","Australopithecus","Kenyapitecus","Ziganthrope",4);
        inscrire(db,44,"Au moyen âge, les personnes qui cherchaient à transformer en or un métal ordinaire pratiquait de..","l'alchimie","la magie noire","la chimie","la physique",4);
        inscrire(db,45,"Quelle année marque la chute du mur de Berlin?","1989","1990","1991","1992",4);



        // cat 5
        inscrire(db,1,"En quelle année a eu lieu la première édition de la coupe du monde de football?","1930","1945","1960","2002",5);
        // Category 5 fills idSelect 1 to 30 with niveau 5, taking ids 126 to 155 on a new
        // database, so this row is id 127.
        inscrire(db,2,"Quel est le premier pays africain à avoir accueilli la coupe du monde de football?","Afrique du Sud","Nigéria","Egypte","Maroc",5);
        inscrire(db,3,"Lequel de ces pays africains a participé à une quart de finale de coupe de football?","Sénégal","Nigéria","Egypte","Cote d'Ivoire",5);
        inscrire(db,4,"Quelle ville a accueilli les jeux olympiques de 2004?","Athènes","Paris","Pékin","Londres",5);
        inscrire(db,5,"Combien de pays ont participé aux jeux olympiques de 2012?","250","168","200","150",5);
        inscrire(db,6,"Quelle ville accueillira les jeux olympiques de 2016?","Rio de Janeiro","Pyongyang","Sydney","Paris",5);
        inscrire(db,7,"Parmi ces disciplines, laquelle est la seule à figurer au programme des JO 2012 ?","Pentathlon","Golf","Karaté","Rugby",5);
        inscrire(db,8,"Avant le début des JO, où est allumée la flamme olympique ?","Olympie","Athènes","Paris","Londres",5);
        inscrire(db,9,"Qui est le recordman du monde du 100m en 9. 58 ?","U. Bolt","T. Gay","A. Powel","M. Johnson",5);
        inscrire(db,10,"Dans lequel de ces sports peut-on voir ce score: 110 - 120?","Basketball","Tennis","Football","Water-polo",5);
        inscrire(db,11,"Combien de joueur trouve-t-on sur un terrain de football?","22","11","10","33",5);
        inscrire(db,12,"Quel sport pratique-t-on dans un ring?","Boxe","Lutte","Tennis","Water-polo",5);
        inscrire(db,13,"Dans quel sport il faut savoir trouver les bons spots et enchainer les rouleaux?","Surf","Badminton","Tennis","Basketball",5);
        inscrire(db,14,"Dans quel sports pratique-t-on la boxe du tigre?","Kung-fu","Viet-vo-dao","Kick-boxing","Tennis",5);
        inscrire(db,15,"En compétition, le pantalon blanc est obligatoire dans ce sport","Curling","Pelote basque","Football","Badminton",5);
        inscrire(db,16,"Dans lequel de ces sports utilise-t-on le ballon rond?","Football","Handball","Badminton","Water-polo",5);
        inscrire(db,17,"En 2002 qui a été nommé meilleur footballeur africain?","Elhaj Diouf","D. Drogba","S. Etoo","Y. Touré",5);
        inscrire(db,18,"Quel pays a accueilli la can de 1992?","Sénégal","Ghana","Nigéria","Tunisie",5);
        inscrire(db,19,"Combien y a-t-il de joueur sur un terrain de basketball?","10","5","11","20",5);
        inscrire(db,20,"Le coupe d'Afrique des nations a lieu tous les..","2ans","3ans","4ans","5ans",5);
        inscrire(db,21,"La coupe du monde de football a lieu tous les..","4ans","2ans","6ans","3ans",5);
        inscrire(db,22,"En basketball, on marque des..","Points","Buts","Objectifs","Notes",5);
        // This row has the same question text and the same four answers as idSelect 2 of category
        // 4. With no unique constraint, both rows are kept; they differ only in id, in idSelect
        // (23 here) and in niveau (5).
        inscrire(db,23,"Dans quel sport peut-on gagner par K.-O.?","la boxe","l'escrime","les échecs","le rugby",5);
        inscrire(db,24,"En quelle année le continent africain a accueilli pour la première fois la coupe du monde de football?","2010","1990","2000","2002",5);
        inscrire(db,25,"Lequel de ces pays n'a jamais remporté la coupe d'Afrique des nations?","Sénégal","Ghana","Nigeria","Cote d'Ivoire",5);
        inscrire(db,26,"Lequel des ces joueurs n'a jamais remporté la coupe d'Afrique des nations?","D. Drogba","O. Mikel","S. Etoo","Y. Touré",5);
        inscrire(db,27,"Lequel de ces africains a été ballon d'or mondial?","G. Weah","Y. Touré","S. Etoo","R. Milla",5);
        inscrire(db,28,"Quel sport pratiquait Micheal Jordan?","Basketball","Football","Tennis","Handball",5);
        inscrire(db,29,"Dans quel sport peut-on tirer un pénalty?","Football","Basketball","Boxe","Badminton",5);
        inscrire(db,30,"Abedi Pelé était de nationalité..","Ghanaenne","Nigériane","Camérounaise","Ivoirienne",5);




        //cat 6
        inscrire(db,1,"Comment s'appelle l'île triangulaire à la \"pointe de la botte\" de l'Italie ?","La Sicile","Iles Canaries","Ile de la botte","La Sardaigne",6);
        // Category 6 has 30 rows, ids 156 to 185 on a new database; this second row is id 157.
        inscrire(db,2,"Quelle construction est connue pour être le plus long mur au monde?","Grande Muraille","Mur de Berlin","Mur de Paris","Mur de Séoul",6);
        inscrire(db,3,"Quelle est la capitale la plus au nord dans le monde?","Reykjavik","Londres","Pyongyang","Prétoria",6);
        inscrire(db,4,"Quel groupe d'iles est issu de l'activité volcanique?","Hawai","Comores","Iles Foréo","la Sicile",6);
        inscrire(db,5,"La Patagonie est un territoire du continent..","Americain","Africain","Européen","Asiatique",6);
        inscrire(db,6,"L'Erythrée est un pays du continent..","Africain","Américain","Européen","Asiatique",6);
        inscrire(db,7,"Quel est le troisième pays le plus peuplé d'Afrique après le Nigéria et l'Éthiopie?","l'Egypte","le Soudan","l'Algerie","le Mali",6);
        inscrire(db,8,"Comment appelle-t-on les habitants du Caire?","les cairotes","les cairistes","les cairiens","les cairais",6);
        inscrire(db,9,"Quelle est la capitale d'Afrique située la plus en altitude?","Addis Abeba","Antananarivo","Yaoundé","Tunis",6);
        inscrire(db,10,"Quelle capitale se trouve sur les rives du lac Victoria?","Kampala","Bamako","Prétoria","Libreville",6);
        inscrire(db,11,"Quelle est la capitale de l'Afrique du sud?","Prétoria","Johannesburg","Libreville","Lagos",6);
        inscrire(db,12,"Quelle ville d'Afrique possède la plus forte densité de population?","Le Caire","Lagos","Dakar","Bangui",6);
        inscrire(db,13,"Dans quel pays se trouve principalement le désert de Kalahari?","Botswana","Namibie","Somalie","Afrique du Sud",6);
        inscrire(db,14,"Quand on dit \"corne de l'Afrique\", on désigne..","la Somalie","la Tunisie","le Botswana","la Namibie",6);
        inscrire(db,15,"Quelle est la capitale de la Tanzanie?","Dodoma","Moroni","Dar el Salam","Nairobi",6);
        inscrire(db,16,"Le point culminant de l'Afrique est :","Kilimandjaro","l'Atlas","Fouta-Djalon","l'Everest",6);
        inscrire(db,17,"Quel continent se trouve à l'Est de l'océan Pacifique?","Amérique","Afrique","Aucun","Asie",6);
        inscrire(db,18,"Le Canada est un pays du continent..","Américain","Européen","Africain","Asiatique",6);
        inscrire(db,19,"La Russie est un pays du continent..","Européen","Africain","Asiatique","Américain",6);
        inscrire(db,20,"Quelle est la capitale du Tchad?","Ndjamena","Nairobi","Bangui","Yaoundé",6);
        inscrire(db,21,"Quel mer sépare le continent africain a l'Europe?","Méditéranée","Mer rouge","Mer Egée","Mer du nord",6);
        inscrire(db,22,"L'Alaska est un territoire..","Américain","Canadien","Brésilien","Mexicain",6);
        inscrire(db,23,"Quelle est le plus vaste pays du monde?","la Russie","la Chine","les Etats-Unis","le Mali",6);
        inscrire(db,24,"Les Iles Bahamas se trouvent en..","Amérique","Afrique","Asie","Europe",6);
        inscrire(db,25,"Dans quel continent se trouve la foret Amazonienne?","Amérique","Afrique","Europe","Asie",6);
        inscrire(db,26,"Dans quel continent se trouve le désert de Kalahari?","Afrique","Amérique","Asie","Europe",6);
        inscrire(db,27,"Quel est le pays le plus peuplé au monde?","Chine","Russie","Nigéria","Etats-Unis",6);
        inscrire(db,28,"La Turquie est un pays du continent..","Européen","Africain","Asiatique","Americain",6);
        inscrire(db,29,"Quelle est la capitale de la République Centre Africaine?","Bangui","Nairobi","Ndjamena","Khartoum",6);
        inscrire(db,30,"Combien de pays compte le continent africain?","54","74","63","62",6);




        // cat 7
        inscrire(db,1,"Quelle année marque le début de la première guère mondiale?","1914","1918","1939","1945",7);
        // Category 7 has 30 rows, ids 186 to 215 on a new database; this second row is id 187.
        inscrire(db,2,"Quelle année marque le début de la seconde guerre mondiale?","1939","1945","1914","1918",7);
        inscrire(db,3,"Quel pays africain appelait-on la Haute-Volta?","Burkina Faso","Bénin","Mali","Soudan",7);
        inscrire(db,4,"Quel grand scientifique défandait la thése d'une Egypte pharaonique noire?","Ch. A. Diop","C. Darwin","A. Einstein","Galilée",7);
        // The question text repeats idSelect 9 of category 1, but the answer strings differ
        // ("Afrique" here, "l'Afrique" there). Rows from different categories cannot be matched by
        // answer text even when the question is the same.
        inscrire(db,5,"Quel continent a abrité la plus grande civilisation de l'humanité?","Afrique","Amerique","Europe","Asie",7);
        inscrire(db,6,"Qui est le premier président de l'Union Africaine?","T. Mbeki","K. Krumah","M. Khadafi","P. Lumumba",7);
        inscrire(db,7,"Comment appelle-t-on les premiers habitants de l'Australie?","aborigénes","austaris","australiens","australopitéques",7);
        inscrire(db,8,"En quelle année le Liberia a-t-il pris son indépendance?","1847","1980","1897","1945",7);
        inscrire(db,9,"Nelson Mandela a été arreté en quelle année?","1964","1940","1960","1990",7);
        inscrire(db,10,"Qui est le premier président noir de l'Afrique du sud?","N. Mandela","J. Juma","P. Lumumba","Th. Sankara",7);
        inscrire(db,11,"En quelle année est mort Nelson Mandela?","2013","1990","2010","2011",7);
        inscrire(db,12,"La plus grande civilisation de l'humanité est la civilisation..","Egyptienne","Indienne","Romaine","Grec",7);
        inscrire(db,13,"En quelle année Patrice Lumumba a-t-il été assassiné?","1961","1960","1971","1967",7);
        inscrire(db,14,"La guerre de Sècession a eu lieu au..","19e siècle","18e siècle","17e siècle","15e siècle",7);
        inscrire(db,15,"Patrice Lumumba était de nationalité..","Congolaise","Nigériane","Sud africaine","Ghanaenne",7);
        inscrire(db,16,"Cheikh Anta Diop était de nationalité..","Sénégalaise","Malienne","Nigerienne","Ivoirienne",7);
        inscrire(db,17,"Kwame N’krumah a été président du Ghana de..","1960 à 1966","1957 à 1960","1950 à 1957","1980 à 1990",7);
        inscrire(db,18,"Qui monte sur le trône l'Empire du Mali vers 1312 ?","Mansa Moussa","Ch. Diabaté","S. Keita","S. Touré",7);
        inscrire(db,19,"Lequel de ces empires se trouvait en Afrique occidentale?","Songhai","Romaine","Automa","Grec",7);
        inscrire(db,20,"Quel scientifique a été à l'origine de la théorie de la gravitation universelle?","I. Newton","Galilée","C. Darwin","A. Einstein",7);
        inscrire(db,21,"Qui a inventé la première machine à calculer?","B. Pascal","Bill Gates","A. Einstein","I. Newton",7);
        inscrire(db,22,"En quelle année a t-on découvert qu'il existait plusieurs groupe sanguin?","1990","1980","1960","1965",7);
        inscrire(db,23,"Quel continent est surnommé le berceau de l'humanité?","Afrique","Amérique","Asie","Europe",7);
        inscrire(db,24,"Quel est le plus célèbre prisonnier de l'histoire?","N. Mandela","B. Obama","P. Lumumba","M. Lutherking",7);
        inscrire(db,25,"Qui était le président des Etats-Unis pendant la guerre de Secession?","A. Lincoln","T. Roosvelt","R. Nixon","G. Bush",7);
        inscrire(db,26,"Qui est le premier président noir de l'histoire des Etats-Unis?","B. Obama","G. Washington","M. Lutherking","Malcom X",7);
        inscrire(db,27,"L'Empire egyptien était gouverné par des..","Pharaons","Tsars","Lords","Présidents",7);
        inscrire(db,28,"Quel scientifique est à l'origine de la théorie de la relativité?","A. Einstein","I. Newton","C. Darwin","Galilée",7);
        inscrire(db,29,"Lequel de ces hommes à découvert l'Amerique?","Aucun","C. Colombe","Y. Copens","Oncle Sam",7);
        inscrire(db,30,"Avant son indépendance les Etats-Unis étaient sous la domination..","Britanique","Russe","Portugaise","Espagnole",7);




        // cat 8
        inscrire(db,1,"Combien font 27 - 12 ?","15","16","7","14",8);
        // Category 8 takes ids 216 to 245 on a new database. Arithmetic such as 90 x 9 is stored
        // as plain text and never evaluated; only the string placed in repVraie separates it from
        // the other three choices.
        inscrire(db,2,"Combien font 90 x 9 ?","810","99","909","890",8);
        inscrire(db,3,"\"Le carré de l'hypoténuse d'un triangle rectangle est égal à la somme des carrés des deux autres cotés\", ceci est le theoréme de:","Pythagor","Thales","Einstein","Gauss",8);
        inscrire(db,4,"Combien font 444 + 9 - 1 ?","452","462","448","450",8);
        inscrire(db,5,"Lequel de ces calculs donne 100 ?","99 + 82 - 9x9","90 - 1 +10","25x2 + 49 - 1","45 + 50 - 5",8);
        inscrire(db,6,"Lequel de ces calculs donne 4?","11x4 - 44 + 4","3x12 + 100 - 93","3x4 - 13 + 6","13x2 - 24 + 1",8);
        inscrire(db,7,"Combien de face compte un cube?","6","8","4","10",8);
        inscrire(db,8,"Lequel de ces éléments n'est pas une figure de l'espace ?","Le rectangle","Le cube","Le cone","La pyramide",8);
        inscrire(db,9,"Comment appelle-t-on les scientifiques qui étudient les mathématiques ?","mathematiciens","mathématistes","calculateurs","calculatrices",8);
        inscrire(db,10,"Quel est le rayon d'un cercle dont le diamètre est le triple de 20?","30","60","10","40",8);
        inscrire(db,11,"Lequel de ces éléments n'est pas une figure du plan?","Le cone","Le carré","Le triangle","Le trapeze",8);
        inscrire(db,12,"Lequel de ces calculs donne 99 ?","90x10 - 800 - 1","100x3 + 1 - 99","90 + 11 - 5","110 - 2x7 + 2",8);
        inscrire(db,13,"Combien font 110 - 2x7 + 2 ?","98","100","99","96",8);
        inscrire(db,14,"Combien font 1 + 2 + 3 + 4 + 5 + 6 ?","21","22","16","19",8);
        inscrire(db,15,"Pi est un nombre..","Irrationnel","Rationnel","Entier","Relatif",8);
        inscrire(db,16,"Quelle est la somme des angles d'un triangle?","180°","360°","90°","190°",8);
        inscrire(db,17,"À combien de secondes correspondent 1 heure et 10 minutes ?","4200","7000","5400","4320",8);
        inscrire(db,18,"À combien est égal 2 + 4 x 5 ?","22","30","32","23",8);
        inscrire(db,19,"Lequel de ces nombre est premier?","7","9","18","22",8);
        inscrire(db,20,"On trouve l'hypoténuse sur un triangle..","rectangle","isocéle","équilatéral","quelconque",8);
        // The decimal is written with a comma, as "3,5". The column is TEXT, so it is kept as
        // written and no number conversion happens.
        inscrire(db,21,"Quel le rayon d'un cercle dont le diamétre est un nombre premier compris entre 6 et 10?","3,5","4","6","4,5",8);
        inscrire(db,22,"Lequel de ces nombres n'est pas premier?","81","29","23","17",8);
        inscrire(db,23,"Les deux angles d'un triangle mesurent 45° et 30°, combien mesure le troisième?","105°","90°","45°","100°",8);
        inscrire(db,24,"A quoi est égal 11 x 11 + 21 ?","142","151","121","43",8);
        inscrire(db,25,"La surface d'un cercle de rayon r est..","pi x r²","2 x pi x r","pi x r","2 x pi² x r",8);
        inscrire(db,26,"Combien le trapèze a-t-il de coté?","4","5","3","6",8);
        inscrire(db,27,"Quelle est la surface d'un carré dont le coté est un multiple de 4 compris entre 9 et 15?","144","121","81","100",8);
        inscrire(db,28,"Quel est le nombre premier supérieur à 20 dont le double donne 46?","23","27","21","29",8);
        inscrire(db,29,"Combien un cube a-t-il d'arret?","12","10","6","8",8);
        inscrire(db,30,"Lequel de ces éléments n'est pas une figure géometrique?","Cidre","Pyramide","Cylindre","Cone",8);



        // cat 9
        inscrire(db,1,"Quel scientifique a donné son nom à l'unité d'intensité du courant électrique?","A. Ampere","J. Watt","C. Coulomb","Th. Edison",9);
        // Category 9 has 30 rows, ids 246 to 275 on a new database; this second row is id 247.
        inscrire(db,2,"Quel est le symbole chimique de l'hélium?","He","H","Hl","Hm",9);
        inscrire(db,3,"Quel est le symbole chimique du Sodium?","Na","Sd","So","S",9);
        inscrire(db,4,"En chimie comment est noté le chlorure de sodium?","NaCl","H2O","ClS","ChlSd",9);
        inscrire(db,5,"De quel élément 'O' est-il le symbole?","Oxygéne","Or","Osmium","Onde",9);
        inscrire(db,6,"Quel est le symbole chimique du chlore?","Cl","Chl","Ch","C",9);
        inscrire(db,7,"De quel élément 'C' est-il le symbole?","Carbone","Calcium","Calcaire","Carbonate",9);
        inscrire(db,8,"De quel élément 'S' est-il le symbole?","Soufre","Silicium","Sodium","Sel",9);
        inscrire(db,9,"Quel élément chimique est utilisé comme combustible dans les centrales nucléaires?","Uranium","Plutonium","Nuclénium","Einsteinium",9);
        inscrire(db,10,"A quel physicien associe-t-on la pomme?","I. Newton","A. Einstein","A. Ampere","J. Watt",9);
        inscrire(db,11,"De quel élément 'Au' est-il le symbole?","Or","Aluminium","Argent","Australium",9);
        inscrire(db,12,"Un molécule est un assemble..","d'atomes","d'électrons","de neutrons","de protons",9);
        inscrire(db,13,"Lequel de ces corps ne conduit pas le courant électrique?","le plastique","l'eau","le cuivre","le fer",9);
        inscrire(db,14,"Comment appelle-t-on un corps qui ne conduit pas le courant électrique?","Isolant","Isolateur","Isoleur","Isolement",9);
        inscrire(db,15,"Lequel de ces états est une transformation exothermique?","liquéfaction","sublimation","solidification","vaporisation",9);
        inscrire(db,16,"Les trois états de la matière sont: le solide, le liquide et.. ","le gaz","la glace","l'eau","l'air",9);
        inscrire(db,17,"Comment appelle-t-on un ion chargé négativement?","un anion","un cation","un électron"," un neutron",9);
        inscrire(db,18,"Comment nomme-t-on le passage d'un corps de l'état solide à l'état gazeux?","Sublimation","Liquéfaction","vaporisation","gazification",9);
        inscrire(db,19,"Quel est symbole chimique du mercure?","Hg","Me","Mr","M",9);
        inscrire(db,20,"Quel est le symbole chimique du platine?","Pt","Pl","Pn","P",9);
        inscrire(db,21,"Quel est le symbole chimique du potassium?","K","Kp","Po","Pt",9);
        inscrire(db,22,"Quel est l'unité de mesure de la puissance du courant électrique?","le Watt(w)","le Joule(J)","l'Ampere(A)","le Coulomb(C)",9);
        inscrire(db,23,"Quel est l'unité de mesure de l'intensité du courant électrique?","Ampere(A)","Watt(W)","Coulomb(C)","Volt(V)",9);
        inscrire(db,24,"Quel est le symbole chimique du bismuth?","Bi","B","Bh","Bm",9);
        inscrire(db,25,"De Quel élément 'Cr' est-il le symbole?","Chrome","Carbone","Calcium","Chlore",9);
        inscrire(db,26,"Quel gaz contribue à l'augmentation de l'effet de serre?","CO2","C2O","O2","H20",9);
        inscrire(db,27,"Quel est l'unité de mesure du poids d'un corps?","Newton(N)","Gramme(g)","Kilogramme(Kg)","Joule(J)",9);
        inscrire(db,28,"En physique, on dit que le courant électrique est un déplacement..","d'électrons","d'atomes","de molécules","de neutrons",9);
        inscrire(db,29,"En chimie, la molécule de dihydrogéne est  noté?","H2","2H","diH","dH",9);
        inscrire(db,30,"De quel élément 'N' est-il le symbole?","Azote","Sodium","Nickel","Nitrinum",9);



        // cat10
        inscrire(db,1,"Une sensation de gêne, de blocage ou de douleur que l'on ressent en avalant les aliments s'appelle une …","Dyphagie","Alergie","Aphagie","Oligophagie",10);
        // Category 10 has 30 rows, ids 276 to 305 on a new database; this second row is id 277.
        inscrire(db,2,"Le vaccin BCG, est un vaccin contre..","La tuberculose","La poliomyélite","Le tétanos","Le Paludisme",10);
        inscrire(db,3,"La trachée-artère qui sert au passage de l'air pendant l'aspiration et l'expiration se termine dans le thorax en se divisant en 2..","bronches","bronchioles","alvéoles","Lobes",10);
        inscrire(db,4,"Lequel de ces groupes sanguins est receveur universel?","AB+","O-","B+","B",10);
        inscrire(db,5,"Le trapèze est un muscle..","du dos","de la jambe","de la tête","du pied",10);
        inscrire(db,6,"Environ combien de Litres de sang contient le coeur d'une personne adulte?","5","10","12","2",10);
        inscrire(db,7,"Les vaisseaux sanguins qui conduisent le sang qui part du coeur sont des..","artères","veines","capillaires","oreillettes",10);
        inscrire(db,8,"Pendant la respiration, les échanges gazeux (oxygène-gaz carbonique) se font au niveau des..","capillaires","artèrioles","veinoles","oreillettes",10);
        inscrire(db,9,"Dans le coeur, les soupapes qui empêchent le sang de revenir en arrière sont appelées..","Valvules","Oreillettes","Ventricules","Lobes",10);
        inscrire(db,10,"Le coeur est un..","Muscle creux","Sphincter","Tissu spongieux","Os",10);
        inscrire(db,11,"Le cerveau est un élément du système..","nerveux","cardiovasculaire","circulatoire","digestif",10);
        inscrire(db,12,"Le cerveau est directement irrigué par l'artère..","carotidienne","aorte","iliaque","veinale",10);
        inscrire(db,13,"Le cortex cérébral est divisé en zones appellées..","Aires","Lobes","Airs","Surfaces",10);
        inscrire(db,14,"Combien y a-t-il d'hémisphères cérébraux chez l'homme?","2","4","3","6",10);
        inscrire(db,15,"Comment s'appelle la partie du cerveau qui assure le filtrage des informations sensorielles vers le cortex ?","le thalamus","le thymus","le mucus","le recenseur",10);
        inscrire(db,16,"Quel est l'autre nom de la colonne vertébrale?","le rachis","l'axis","le stenum","la vertus",10);
        inscrire(db,17,"Comment appelle-t-on les os qui composent la colonne vertébrale?","vertébres","os lombaires","os dorsales","os iliaques",10);
        inscrire(db,18,"Quel est le nom de la déviation pathologique de la colonne vertébrale?","Scoliose","Lordose","Osmose","Cyphose",10);
        inscrire(db,19,"Il est recommandé de manger des féculents avant une compétition d'endurance car ils sont riches en..","Sucres lents","Lipides","Proteines","Amidons",10);
        inscrire(db,20,"Quelles sont les dents définitives qui n'apparaissent qu'entre 8 et 13 ans?","Prémolaires","Molaires","Canines","Précanines",10);
        inscrire(db,21,"Le tubia est un os..","de la jambe","de la cuisse","de la tête","du dos",10);
        inscrire(db,22,"Un long effort physique entraîne l'accumulation d'un composé-déchet dans le sang appelé acide..","lactique","lacté","ascorbique","silicique",10);
        inscrire(db,23,"Je suis habile aussi bien de la main droite que de la main gauche. Je suis une personne..","Ambidextre","Ambigüe","Confuse","Bimanuelle",10);
        inscrire(db,24,"L'épiderme humain se compose de combien de couches?","5","4","2","3",10);
        inscrire(db,25,"Les globules rouges sont fabriqués dans..","la moelle osseuse","le cerveau","le pancréas","le foie",10);
        inscrire(db,26,"La glycémie est régulée par...","le pancréas","l'estomac","la bile","le foie",10);
        inscrire(db,27,"Le poisson, les œufs, la viande, le fromage sont des aliments particulièrement riches en..","Proteines","Glucides","Lipides","Vitamines",10);
        inscrire(db,28,"Lequel de ces aliments est particulièrement riches en vitamine?","le fruit","le poisson","la viande","la farine",10);
        inscrire(db,29,"Comment s'appelle la branche de la médecine qui étudie les maladies sanguines?","hématologie","sanguinologie","immunologie","ophtalmologie",10);
        inscrire(db,30,"Quel est l'élément responsable de la couleur rouge du sang?","l'hémoglobine","la leucocyte","la thrombocyte","le plasma",10);


        // cat 11
        inscrire(db,1,"Laquelle des planètes est appelés \"la planéte rouge\"?","Mars","Jupiter","Mercure","Saturne",11);
        // Category 11 has 30 rows, ids 306 to 335 on a new database; this second row is id 307.
        inscrire(db,2,"Laquelle n'est pas une planète?","Lune","Jupiter","Mercure","Neptune",11);
        inscrire(db,3,"Quelle planéte est surnommé \"la planéte bleu\"?","Terre","Jupiter","Mars","Vénus",11);
        inscrire(db,4,"Laquelle de ces planètes est la plus proche du soleil?","Mercure","Jupiter","Uranus","Vénus",11);
        // This row repeats the exact question text of idSelect 4 with a different set of choices.
        // Within niveau 11 the question column is not unique, and only idSelect (5 here) or id
        // tells the two rows apart.
        inscrire(db,5,"Laquelle de ces planètes est la plus proche du soleil?","Terre","Mars","Saturne","Neptune",11);
        inscrire(db,6,"Comment appelle-t-on le tour qu'une planète effectue sur elle-même?","rotation","résolution","révolution","tournure",11);
        inscrire(db,7,"A quelle vitesse environ la Terre tourne-t-elle autour du soleil?","30 km/s","300 km/s","100 km/s","180 km/s",11);
        inscrire(db,8,"Comment appelle-t-on le tour qu'une planète effectue autour du soleil?","révolution","rotation","résolution","renouvellement",11);
        inscrire(db,9,"Combien de temps met la Terre pour effectuer un tour complet sur lui même?","1 jour","365 jours","366 jours","1 mois",11);
        inscrire(db,10,"A quelle vitesse la Terre tourne-t-elle sur elle-même?","1670 km/h","365 km/h","600 km/h","90 km/h",11);
        inscrire(db,11,"Combien de temps la Terre met-elle pour tourner autour du soleil?","1 an","365 h","364 mois","100 ans",11);
        inscrire(db,12,"La Lune est..","un satellite","une planète","une comète","un planètus",11);
        inscrire(db,13,"Laquelle de ces planètes est une planète gazeuse?","Saturne","Mars","Vénus","Mercure",11);
        inscrire(db,14,"Laquelle des planètes a-t-elle un anneau autour d'elle?","Saturne","Neptune","Vénus","Mercure",11);
        inscrire(db,15,"Quel est environ en kilomètres la distance entre la Terre et le Soleil?","150 000 000","15 000 000","1 500 000","150 000",11);
        inscrire(db,16,"Neptune est une planète du système..","Solaire","Polaire","Lunaire","Terrien",11);
        inscrire(db,17,"Combien de Satellites naturels gravite autour de Jupiter?","66","33","40","50",11);
        inscrire(db,18,"En quelle année fut lancé le premier Satellite artificiel?","1957","1945","1885","2000",11);
        inscrire(db,19,"Quel est l'élément naturel le plus dense sur Terre?","Osmium","Optimum","Titane","Hafnium",11);
        inscrire(db,20,"En combien de couches est divisé l'atmosphère terrestre?","5","4","6","3",11);
        inscrire(db,21,"Comment appelle-t-on les personnes qui voyage dans l'espace?","astronautes","astronomes","aèronautiste","planeurs",11);
        inscrire(db,22,"Quelle branche de la science étudie les phénomènes de l'espace?","astronomie","astrologie","aèronautique","planètologie",11);
        inscrire(db,23,"Comment appelle-t-on un scientifique qui  étudie l'espace?","astronome","astronaute","aéronautiste","planiste",11);
        inscrire(db,24,"Le soleil est..","une étoile","une planète","un ovni","une comète",11);
        inscrire(db,25,"Laquelle de ces planètes se trouve entre la Terre et le Soleil?","Mercure","Neptune","Saturne","Uranus",11);
        inscrire(db,26,"Quelle étoile se trouve au centre du systéme solaire?","Soleil","étoile polaire","étoile centrale","Lune",11);
        inscrire(db,27,"Comment appelle-t-on la couche gazeuse qui protége la Terre des rayons nocifs de l'espace?","atmosphère","antirayon","antiradiation","antirayonnement",11);
        inscrire(db,28,"Combien de tours la Terre effectue autour d'elle-même en une semaine?","7","1","2","10",11);
        inscrire(db,29,"La Terre fait une revolution tous les..","365 jours","365 ans","7 jours","10 ans",11);
        inscrire(db,30,"Comment appelle-t-on un vehicule spatial?","Navette","Planeur","Ovni","Super avion",11);




        // cat 12
        inscrire(db,1,"Quel est le premier auteur africain Prix Nobel de littérature ?","Wole Soyinka","S. B. Kouyaté","L. S. Senghor","Amadou H. Bâ",12);
        // Category 12 takes ids 336 to 365 on a new database. Characters such as the « » quotation
        // marks and accented letters are stored as TEXT and come back unchanged.
        inscrire(db,2,"A quel écrivain doit-on cette phrase : « En Afrique, un vieillard qui meurt est une bibliothèque qui brûle » ?","Amadou H. Bâ","Joseph Ki Zerbo","Ah. Kourouma","L. S. Senghor",12);
        inscrire(db,3,"Qui est l'auteur du célèbre roman \"L'Aventure ambiguë\" ?","Hamidou Kane","Ah. Kourouma","Mariama Bâ","Joseph Ki Zerbo",12);
        inscrire(db,4,"De quel pays est originaire l'écrivain Wole Soyinka?","Nigéria","Ghana","Cote d'Ivoire","Mali",12);
        inscrire(db,5,"Qui est l'auteur du roman \"Le monde s’effondre\" ?","Chinua Achebe","Wole Soyinka","Aimé Césaire","Joseph Ki Zerbo",12);
        inscrire(db,6,"Qui a écrit \"Noirs dans les camps nazis\" ?","Serge Bilé","Sony L. Tansi","Amadou H. Bâ","S. B. Kouyaté",12);
        inscrire(db,7,"A quel illustre historien africain disparu en 2006 doit-on \"A quand l’Afrique?\" ?","Joseph Ki Zerbo","Sony L. Tansi","Serge Bilé","Hamidou Kane",12);
        inscrire(db,8,"Qui est le deuxième écrivain africain à recevoir le Prix Nobel de littérature?","Naguib Mahfouz","L. S. Senghor","Wole Soyinka","Amadou H. Bâ",12);
        inscrire(db,9,"L'écrivain Alain Mabanckou était de nationalité..","congolaise","gabonaise","libérienne","ivoirienne",12);
        inscrire(db,10,"De qui est le roman \"Trois femmes puissantes\" qui a obtenu le Goncourt 2009?","Marie Ndiaye","Yasmina Khadra","Aimé Césaire","Mariama Bâ",12);
        inscrire(db,11,"Qui a écrit \"L'enfant noir\" ?","Camara Laye","Ezza Botto","Djibril Tamsir","Wole Soyinka",12);
        inscrire(db,12,"Qui est la seule femme africaine a obtenir le prix Nobel de littérature?","Nadine Gordimer","Mariama Bâ","Maryse Condé","Aminata S. Fall",12);
        inscrire(db,13,"Quel écrivain africain a obtenu le prix Renaudot en 2008?","Tierno Monenembo","L. S. Senghor","Hamidou Kane","Calixte Beyala",12);
        inscrire(db,14,"Qui a écrit \"Batouala\" ?","René Maran","L. S. Senghor","Serge Bilé","Aimé Césaire",12);
        inscrire(db,15,"Qui a écrit \"Nations nègres et cultures\" ?","Cheikh A. Diop","L. S. Senghor","Wole Soyinka","Amadou H. Bâ",12);
        inscrire(db,16,"En quelle année l'écrivain égyptien Naguib Mahfouz reçoit-il le prix Nobel de littérature?","1988","2001","1967","2004",12);
        inscrire(db,17,"Quel est le nom du personnage principal de l'oeuvre \"Le vieil homme et la médaille\" de Ferdinand Oyono?","Méka","Ovo","Adjoumani","Mabrouk",12);
        inscrire(db,18,"Qui est à l'origine du terme \"NEGRITUDE\" ?","Aimé Césaire","L. S. Senghor","René Maran","Guy Tirolien",12);
        inscrire(db,19,"Quel écrivain fut le premier a recevoir le Grand prix littéraire d'Afrique noire en 1961?","Aké Loba","Francis Bebey","S. B. Kouyaté","Birago Diop",12);
        inscrire(db,20,"Amadou Hampaté Bâ est originaire de quel pays?","Mali","Sénégal","Gabon","Tchad",12);
        inscrire(db,21,"De quel pays est originaire l’écrivain Emmanuel Boundzéki Dongala?","Congo","Bénin","Cameroun","Gabon",12);
        inscrire(db,22,"Qui est l'auteur du roman \"Une si longue lettre\" publié en 1979?","Mariama Bâ","Aminata S. Fall","Marie Ndiaye","S. B. Kouyaté",12);
        inscrire(db,23,"Qui est l'auteur de \"Prière d'un petit enfant nègre\" ?","Guy Tirolien","Mongo Beti","Nazi Boni","Félix Couchoro",12);
        inscrire(db,24,"\"L'enfant noir\" de Camara Laye a reçu en 1954 le Prix..","Charles Veillon","Nobel de Littér.","Goncourt","Femina",12);
        inscrire(db,25,"Qui a écrit \"Les soleils des indépendances\" ?","Ah. Kourouma","L. S. Senghor","Aimé Césaire","Hamidou Kane",12);
        inscrire(db,26,"Qui est l'auteur de \"Ce que le jour doit à la nuit\", en 2008 ? ","Yasmina Khadra","Hamidou Kane","René Maran","Birago Diop",12);
        inscrire(db,27,"De quel pays est originaire l'écrivain L. S. Senghor?","Sénégal","Mali","Gambie","Ghana",12);
        inscrire(db,28,"Lequel de ces écrivains est originaire des antilles?","Aimé Césaire","Mongo Beti","Nazi Boni","Wole Soyinka",12);
        inscrire(db,29,"Birago Diop est un ecrivain..","Sénégalais","Ivoirien","Ghanaen","Nigérien",12);
        inscrire(db,30,"Seydou Badian Kouyaté était de nationalité..","Malienne","Sénégalaise","Sud Africaine","Béninoise",12);


        // cat13
        inscrire(db,1,"N'djaména est la capitale d'un pays afrricain, lequel?","Tchad","Niger","Ghana","Nigéria",13);
        // Category 13 has 30 rows, ids 366 to 395 on a new database; this second row is id 367.
        inscrire(db,2,"Quel pays a pour capitale Reykjavik?","Islande","Irlande","Turquie","Algérie",13);
        inscrire(db,3,"Quelle est la capitale de l'Equateur?","Quito","Bogota","Nairobi","Niamey",13);
        inscrire(db,4,"Riga est la capitale quel pays?","Lettonie","Arabie Saoudite","Gabon","Argentine",13);
        inscrire(db,5,"Quelle est la capitale du Brésil?","Brasilia","Rio de Janeiro","La Paz","Lima",13);
        inscrire(db,6,"Quelle est la capitale de la Syrie?","Damas","Dublin","Doha","Riyad",13);
        inscrire(db,7,"Quelle est la capitale du Rwanda?","Kigali","Nairobi","Mogadiscio","Rabat",13);
        inscrire(db,8,"Quelle est la capitale de la Finlande?","Helsinki","La Havane","Kiev","Moscou",13);
        inscrire(db,9,"Khartoum est la capitale de quel pays?","Soudan","Somalie","Pologne","Angola",13);
        inscrire(db,10,"Quelle est la capitale de la Corée du Nord?","Pyongyang","Séoul","Sanaa","Roseau",13);
        inscrire(db,11,"Quelle est la capitale de l' Albanie?","Tirana","Vaduz","Téhéran","Suva",13);
        inscrire(db,12,"Quelle est la capitale de la Croitie?","Zagreb","Yaren","Doha","Kiev",13);
        inscrire(db,13,"Quelle est la capitale du Pérou?","Lima","Montevideo","La Havane","Monrovia",13);
        inscrire(db,14,"De quel pays La Havane est-elle la capitale?","Cuba","Haiti","Libéria","Belgique",13);
        inscrire(db,15,"De quel pays Hanoï est-il la capitale?","Vietnam","Russie","Mexique","Maroc",13);
        inscrire(db,16,"Amsterdam est la capitale de quel pays?","Pays-Bas","Pologne","Angleterre","Corée du Sud",13);
        inscrire(db,17,"Quelle est la capitale du Nigéria?","Abuja","Accra","Lagos","Dacca",13);
        inscrire(db,18,"Laquelle de ces villes n'est pas une capitale?","New York","Nicosie","Lima","Bogota",13);
        inscrire(db,19,"Laquelle de ces villes n'est pas une capitale?","Johanesburg","Moroni","Pékin","Praia",13);
        inscrire(db,20,"Vatican est la capitale de quel pays?","Vatican","Aucun","Italie","Portugal",13);
        inscrire(db,21,"Wellington est la capitale d'un pays du continent Océanique, lequel?","Nlle Zélande","Australie","Fidji","Micronésie",13);
        inscrire(db,22,"Victoria est la capitale d'un pays d'Afrique, lequel?","Seychelles","Comores","Ethiopie","Somalie",13);
        inscrire(db,23,"Lequel n'est pas une capitale?","Milan","Panama","Palikir","Kiev",13);
        inscrire(db,24,"Laquelle n'est pas une capitale d'Afrique?","Lima","Moroni","Rabat","Le Caire",13);
        inscrire(db,25,"Laquelle n'est pas une capitale d'Europe?","Le Caire","Kiev","Moscou","Ankara",13);
        inscrire(db,26,"Laquelle n'est pas une capitale d'Afrique?","Abou Dabi","Abuja","Freetown","Tunis",13);
        inscrire(db,27,"Lequel de ces pays porte le meme nom que sa capitale?","Djibouti","Fidji","Niger","Tunisie",13);
        inscrire(db,28,"Lequel de ces pays porte le meme nom que sa capitale?","Panama","Libye","Mali","Perou",13);
        inscrire(db,29,"Quelle est la capitale de l'Argentine?","Buenos Aires","Montevideo","Caracas","La Paz",13);
        inscrire(db,30,"Quelle est la capitale du Ghana?","Accra","Abuja","Dacca","Yaoundé",13);


        //cat 14
        inscrire(db,1,"Quel roi hébreu fit construire a Jérusalem un temple pour y placer l'Arche d'alliance?","Salomon","David","Moise","Abraham",14);
        // Category 14 has 30 rows, ids 396 to 425 on a new database; this second row is id 397.
        inscrire(db,2,"Comment nomme-t-on un maitre religieux dans la religion hindoue?","Gourou","Chaman","Brahmane","Imam",14);
        inscrire(db,3,"Comment nomme-t-on un maitre spirituel dans la religion musulmane?","Imam","Chaman","Muezzin","Brahmane",14);
        inscrire(db,4,"Quel est le lieu de culte du judaisme?","Synagogue","Temple","Basilque","Eglise",14);
        inscrire(db,5,"Quel est le livre saint de l'Islam?","le Coran","la Bible","la Torah","le Talmud",14);
        inscrire(db,6,"Quel est le livre saint du Judaisme?","la Torah","le Coran","la Bible","le Talmud",14);
        inscrire(db,7,"Quel est le lieu de culte des musulmans?","la Mosquée","l'Eglise","le Temple","le Talmud",14);
        inscrire(db,8,"Comment appelle-t-on l'écriture de la vie ou de l' oeuvre des saints?","hagiographie","théologie","exégèse","islamologie",14);
        inscrire(db,9,"Mohamed est le prophète de l'Islam. Il a vécu au..","7ème s ap. J.-C","8ème s av. J.-C","18ème s av. J.-C","6ème s ap. J.-C",14);
        inscrire(db,10,"Le Pape réside..","Au Vatican","A Jérusalem","A la Mecque","A Lisbone",14);
        inscrire(db,11,"Comment s'appelle la religion officielle britanique?","Anglicanisme","Anglicisme","Catholicisme","Gallicanisme",14);
        inscrire(db,12,"Qu'est-ce qui constitue le point de départ de la chronologie musulmane?","l'Hégire","le Ramadan","l'Aid al-Fitr","l'Aid al-Kabir",14);
        inscrire(db,13,"Quelle religion ne fait pas partie des religions du Livre?","Bouddhisme","Christianisme","Judaisme","Islam",14);
        inscrire(db,14,"Qu'est-ce qu'une sourate dans le Coran?","Un chapitre","Un verset","Un paragraphe","Une page",14);
        inscrire(db,15,"De quand date le schisme entre catholiques et protestants?","1517","1515","1550","1543",14);
        inscrire(db,16,"Comment s'appelle la terre promise des hébreux ?","Canaan","Sinai","Our","la Mecque",14);
        inscrire(db,17,"Quel pasteur anglican a recu le prix Nobel de la paix ?","Desmond Tutu","M. Lutherking","N. Mandela","Elie Wiesel",14);
        inscrire(db,18,"A l'occasion de quelle fête musulmane égorge-t-on un mouton ?","L'Aid al-Kabir","L'Aid al-Fitr","L'Aid al-Adha","le Ramadan",14);
        inscrire(db,19,"Dans quel religion cherche-t-on à atteindre le Nirvâna ?","Bouddhisme","Islam","hindouisme","Judaisme",14);
        inscrire(db,20,"En quelle année a été imprimée la Bible pour la première fois ?","1455","1492","1517","1555",14);
        inscrire(db,21,"De quel pays la religion vaudou est-elle originaire?","Bénin","Haïti","Gabon","Nigéria",14);
        inscrire(db,22,"Laquelle n'est pas une religion révélée?","Hindouisme","Judaisme","Christianisme","Islam",14);
        inscrire(db,23,"Quel est le but de la pratique bouddhique appelé Eveil?","le Nirvâna","le Karma","la Réeusrection","la Réincarnation",14);
        inscrire(db,24,"Comment est nommé l'ange Gabriel dans le Coran?","Djibril","Nabil","Tayeb","Oualid",14);
        inscrire(db,25,"Quel est le principal lieu de pélérinage des musulman?","La Mecque","Fez","Jérusalem","Rome",14);
        inscrire(db,26,"Laquelle est une religion monothéiste?","Judaisme","Bouddhisme","Hindouisme","Cathalisme",14);
        inscrire(db,27,"Laquelle n'est pas une confession chretienne?","Judaisme","Catholicisme","Protestantisme","Orthodoxie",14);
        inscrire(db,28,"Une religion dans laquelle il  y a plusieurs dieux est appelé religion..","Polythéiste","Monothéiste","Multithéiste","Plurithéiste",14);
        inscrire(db,29,"Quel texte est commun au Judaisme et au Christianisme?","l'Ancien Testament","le Nouveau Testament","le Coran","la Torah",14);
        // This is the last multiple-choice row: idSelect 30, niveau 14 and, after a new, fully
        // successful seed, id 425. That id is the sum 25 + 30 + 25 + 45 plus ten blocks of 30.
        inscrire(db,30,"Combien y a-t-il de religions révélées dans le monde?","3","4","2","7",14);



        // vrai - Faux
        ins(db,"En Finlande, à minuit, au mois de juin, vous vous baignerez en plein soleil !",1);
        // True/false statements pass 1 or 0 as the second argument, stored in vof. The vf table
        // has its own AUTOINCREMENT counter, so on a new database these 40 rows take ids 1 to 40
        // whatever the question table holds; this row is id 2. They have no category or idSelect
        // column, so the only way to address one row is by id.
        ins(db,"Certaines grenouilles sont des parasites de la tortue !",0);
        ins(db,"Le guépard est l'animal terrestre le plus rapide au monde !",1);
        ins(db,"En Angleterre, les volants des voitures sont positionnés a gauche !",0);
        ins(db,"Un être humain perd environ 10 grammes de peau morte par jour !",1);
        ins(db,"Une anguille électrique peut produire une décharge électrique jusqu'à huit heures après sa mort !",1);
        ins(db,"Un cafard (blatte) peut vivre plusieurs mois sans tête !",0);
        ins(db,"Le dodo de l'île Maurice, exterminé par les colons européens, taille moyenne un mètre pour environ dix kg, était de la même famille que le pigeon !",1);
        ins(db,"Tout comme le chien, le chat adore le sucre !",0);
        ins(db,"Les jours sont moins longs sur la Lune que sur la Terre !",0);
        ins(db,"Il est impossible d'éternuer les yeux ouverts !",0);
        ins(db,"L'étoile de mer a trois cerveaux !",0);
        ins(db,"Douze personnes sont allées sur la Lune !",1);
        ins(db,"On joue au poker avec trois jeux de cartes !",0);
        ins(db,"Il y a 12 joueurs sur un terrain de basketball !",0);
        ins(db,"Il y a cinq étoiles sur le drapeau du Vietnam !",0);
        ins(db,"En mathématiques, un nonéagone est une figure à neuf côtés !",0);
        ins(db,"Le Canada est le pays le plus grand au monde en termes de superficie !",0);
        ins(db,"Léopold Sédar Senghor fut le premier président de la République du Sénégal !",1);
        ins(db,"Le cerveau humain est insensible à la douleur !",1);
        ins(db,"Internet émet prèsque autant de CO2 que le transport aérien !",1);
        ins(db,"La capitale du Nigeria est Niamey !",0);
        ins(db,"Un mégaoctet est plus petit qu'un gigaoctet !",1);
        ins(db,"Le jaune, le rouge magenta et le bleu roi sont les trois couleurs primaires !",0);
        ins(db,"Le taureau est excité par le rouge !",0);
        ins(db,"Certaines pierres sont capables de flotter sur l'eau !",1);
        ins(db,"Une connexion Wi-fi peut être perturbée par un four à micro-ondes !",1);
        ins(db,"Les chats retombent toujours sur leurs pattes !",0);
        ins(db,"L'homme n'utilise que 10% de son cerveau !",0);
        ins(db,"L'Anglais est la langue la plus parlé au monde !",0);
        ins(db,"Faire craquer volontairement ses articulations est dangereux à long terme !",0);
        ins(db,"L’éléphant a une excellente mémoire !",1);
        ins(db,"Le muscle le plus puissant du corps humain est la langue !",0);
        ins(db,"Le lapin est un rongeur !",0);
        ins(db,"Il fait plus froid au pôle Sud qu’au pôle Nord !",1);
        ins(db,"La Grande Muraille de Chine est la seule construction humaine visible depuis la Lune !",0);
        ins(db,"Les vrais jumeaux n’ont pas les mêmes empreintes digitales !",0);
        ins(db,"Les tournesols suivent la course du Soleil !",1);
        ins(db,"Les Etats-Unis n'ont jamais eu de président noir !",0);
        // This is the last of the 40 true/false rows, id 40 on a new database. After it onCreate
        // returns and the helper commits the transaction holding both tables and every row.
        ins(db,"Nelson Mandela a passé 20 ans en prison !",0);


    }

    /**
     * Called instead of onCreate when the constructor's version is higher than the stored one, for
     * example stored 1 and passed 2. It ignores both version numbers and rebuilds from scratch, so
     * any rows added to these tables after creation are discarded.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The drop must come first because onCreate's CREATE statements have no IF NOT EXISTS and
        // would throw on an existing table. IF EXISTS keeps this statement from failing when the
        // table is absent.
        db.execSQL("DROP TABLE IF EXISTS " + tableQuestion);
        // The true/false table is dropped too, because onCreate recreates both tables and would
        // throw on whichever one still existed.
        db.execSQL("DROP TABLE IF EXISTS " + tbvf);
        // onCreate is reused for the rebuild inside the transaction the helper opened for
        // onUpgrade. The upgraded database holds exactly the seed rows, or nothing changes if an
        // exception escapes.
        onCreate(db);
    }

    /**
     * Inserts one multiple-choice row: idSelect, question, repVraie from rvrai, repFausse1 to
     * repFausse3 from repf1 to repf3, and niveau from niv. Every call above passes the answer
     * meant for repVraie first. Swapping it with another argument silently changes which string
     * lands in repVraie. The database handle is a parameter, so the method works with any handle
     * open for writing, such as the one onCreate receives.
     */
    public void inscrire(SQLiteDatabase db,int idSelect,String quest,String rvrai,String repf1,String repf2,String repf3,int niv){
        // A new ContentValues per call keeps values from one row from carrying into the next. id
        // is never put, so SQLite assigns it.
        ContentValues valeurs=new ContentValues();
        // The int is boxed into an Integer, which ContentValues stores as an integer value for the
        // INTEGER column.
        valeurs.put(questionIdSelect,idSelect);
        // insert binds every value as a parameter rather than splicing it into SQL. The
        // apostrophes in most French strings here, such as l'aigle, therefore need no escaping.
        valeurs.put(questionQuest,quest);
        // The string put under repVraie is the only thing that sets this answer apart from the
        // three below; no flag or index records it otherwise.
        valeurs.put(questionRepVraie,rvrai);
        valeurs.put(questionRepFausse1,repf1);
        valeurs.put(questionRepFausse2,repf2);
        valeurs.put(questionRepFausse3,repf3);
        // niv becomes niveau. Callers pass the block's category number, 1 to 14, matching the
        // comment above each block.
        valeurs.put(questionNiveau,niv);
        // nullColumnHack is null, which works because valeurs always holds seven entries, so the
        // row is never empty. insert returns the new rowid or -1 on failure, and that result is
        // not used.
        db.insert(tableQuestion,null,valeurs);
    }
    /**
     * Inserts one true/false row: quest goes into question and vof into the vof column. Callers
     * pass 1 or 0; nothing here checks the value, and any int would be stored as given.
     */
    public void ins(SQLiteDatabase db,String quest,int vof){
        // A fresh ContentValues per call, like in inscrire, so no value from a previous statement
        // is reused.
        ContentValues valeurs=new ContentValues();
        valeurs.put(questionQuest,quest);
        // The key vof is a string literal here and in the CREATE TABLE text, with no shared
        // constant. Both spellings must change together or inserts will target a column that does
        // not exist.
        valeurs.put("vof",vof);
        // The vf table name comes from the tbvf constant, so renaming the table only needs that
        // constant changed. The returned rowid or -1 is not used.
        db.insert(tbvf,null,valeurs);

    }

    /**
     * Table and column names are static final String constants, hence compile-time constants that
     * onCreate and the insert helpers can use even though they are declared after them. Being
     * public, they let other classes build queries against the same names.
     */
    public static final String tableQuestion="tableQuestion";
    /**
     * "id" is the primary key column name in both tables, because both CREATE statements use this
     * constant.
     */
    public static final String questionId="id";
    /**
     * idSelect holds the 1-based position of a row inside its category. The same value appears
     * once in every category, for example 1 is used fourteen times, so it is unique only together
     * with niveau.
     */
    public static final String questionIdSelect="idSelect";
    /**
     * "question" is the text column in both tables: the multiple-choice question in one, the
     * true/false statement in the other.
     */
    public static final String questionQuest="question";
    /**
     * The answer column whose string every inscrire call passes right after the question text; the
     * three repFausse columns below hold the other choices.
     */
    public static final String questionRepVraie="repVraie";
    public static final String questionRepFausse1="repFausse1";
    public static final String questionRepFausse2="repFausse2";
    public static final String questionRepFausse3="repFausse3";
    /**
     * niveau holds the category number passed as the last argument to inscrire, 1 to 14 in the
     * seed data.
     */
    public static final String questionNiveau="niveau";

    /**
     * The true/false table is named "vf"; onUpgrade drops it by this same constant, so the create
     * and drop statements always target the same table.
     */
    public static final String tbvf="vf";

}

package alnonia.history3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;

/**
 * Lists the course topics and opens TermActivity for the tapped one.
 */
public class SecondActivity extends AppCompatActivity {

    /**
     * Each entry's two-digit prefix equals its array index (0 to 27). The tapped entry's index here
     * is what gets passed on, not its text, so inserting or reordering entries shifts every later
     * number.
     */
    private String titles[] = new String[]{
            "00. Введение",
            "01. Тема 1 Происхождение и ранняя история восточного славянства",
            "02. Тема 2 Образование Древнерусского государства",
            "03. Тема 3 Древняя Русь X – начала XII в.",
            "04. Тема 4 Принятие христианства и начало становления российской православной цивилизации",
            "05. Тема 5 Государственная раздробленность Древней Руси (XII–XIII вв.)",
            "06. Тема 6 Культура Древней Руси (IX – первая треть XIII в.)",
            "07. Тема 7 Борьба народов Руси за независимость в XIII в.",
            "08. Тема 8 Объединение русских земель и образование Московского государства (XIV – начало XVI в.)",
            "09. Тема 9 Объединение русских земель и образование Московского государства (XIV – начало XVI в.)",
            "10. Тема 10 Русская культура середины XIII–XV в.",
            "11. Тема 11 Социально-экономическое развитие России в XV – первой половине XVI в.",
            "12. Тема 12 Социально-политическое развитие России в XVI в.",
            "13. Тема 13 Внешняя политика России в конце XV–XVI в.",
            "14. Тема 14 Закрепощение крестьян в России",
            "15. Тема 15 Русская культура в конце XV–XVI в. .",
            "16. Тема 16 Социально-политическое развитие России в начале XVII в. (эпоха Смуты)",
            "17. Тема 17 Социально-экономическое развитие России в XVII в.",
            "18. Тема 18 Социально-политическое развитие России в XVII в.",
            "19. Тема 19 Внешняя политика России в XVII в.",
            "20. Тема 20 Русская культура в XVII в.",
            "21. Тема 21 Эпоха петровских преобразований",
            "22. Тема 22 Внешняя политика России в первой четверти XVIII в.",
            "23. Тема 23 1.Павел I, Правление императора Александра, Отечественная война 1812 года, Движение декабристов",
            "24. Тема 24 Царствование Николая, Крымская война, Буржуазные реформы в России 60-х — 70-х годов, Александр III и его контрреформы",
            "25. Тема 25 Россия в начале XX века, Первая русская революция, Россия в Первой мировой войне, Революционный 1917 год, Советская республика в период гражданской войны, От политики «военного коммунизма» к новой экономической политике, Советская Россия в первой половине 20-х годов",
            "26. Тема 26 Индустриализация народного хозяйства, Культура 20—30-х годов, СССР в 1930-е годы, Международное положение СССР в 30-е годы, Великая Отечественная война, Советский тыл в годы войны, Восстановление хозяйства СССР в послевоенные годы, Внешняя политика в послевоенные годы (1945-1953 гг.)",
            "27. Тема 27 Советский Союз в 50-е годы, Крах хрущевского руководства. Возвращение к системе тоталитарного социализма, Попытка ускорения социально-экономического развития страны, Крах перестройки. Распад СССР, Россия на переломе"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        ListView lv = findViewById(R.id.listView);

        // simple_list_item_1 shows each string in a single TextView, in array order.
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));

        // Typing while the list has focus filters rows through the ArrayAdapter's filter, so the
        // position handed to onItemClick counts only the rows currently shown; the tapped entry's
        // index in titles is looked up from it.
        lv.setTextFilterEnabled(true);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(SecondActivity.this, TermActivity.class);
                // Despite the key name, the extra is the entry's int index in titles, not its text.
                // TermActivity reads an int under the same "title" key, with 0 as default.
                intent.putExtra("title", Arrays.asList(titles).indexOf(parent.getItemAtPosition(position)));
                startActivity(intent);
            }
        });

    }
}

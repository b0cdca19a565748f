/*
 * Renders AmariteBulletEntity through the superclass, then draws a trail through the points the
 * entity records in getPastPositions. Each pair of consecutive points becomes one quad in the
 * fixed color 189,130,230. The quad's sides are offset by 4 in the x/z plane at right angles to
 * the segment. Alpha rises with the index of the pair. The points are world positions, so the
 * matrix stack is shifted by the negated interpolated entity position while drawing and popped
 * afterwards.
 */
package net.sysario.amaritemayhem.client.render.entity;

import java.util.List;

import net.sysario.amaritemayhem.entity.AmariteBulletEntity;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class AmariteBulletEntityRenderer<T extends AmariteBulletEntity> extends class_897<T> {
    private static final class_2960 TEXTURE = new class_2960("minecraft", "textures/entity/projectiles/arrow.png");
    private static final class_2960 TRAIL_TEXTURE = new class_2960("amaritemayhem", "textures/vfx/light_trail.png");
    /**
     * The layer is built once from TRAIL_TEXTURE and every segment draws into its buffer.
     */
    private static final class_1921 TRAIL_LAYER = class_1921.method_23580(TRAIL_TEXTURE);
    private static final int COLOR_R = 189;
    private static final int COLOR_G = 130;
    private static final int COLOR_B = 230;
    private static final float TRAIL_THICKNESS = 4.0F;

    public AmariteBulletEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);

        List<class_243> positions = entity.getPastPositions();
        // A single point forms no segment, so nothing is drawn until two points exist.
        if (positions.size() < 2) return;

        // The shift uses the same tickDelta interpolation between the previous and current
        // coordinates as the entity itself, which keeps the trail in step with the rendered
        // bullet.
        double x = class_3532.method_16436(tickDelta, entity.field_6014, entity.method_23317());
        double y = class_3532.method_16436(tickDelta, entity.field_6036, entity.method_23318());
        double z = class_3532.method_16436(tickDelta, entity.field_5969, entity.method_23321());
        class_4588 consumer = vertexConsumers.getBuffer(TRAIL_LAYER);

        // The push and the pop below must stay paired, or the translation leaks into later
        // rendering.
        matrices.method_22903();
        matrices.method_22904(-x, -y, -z);

        int baseAlpha = 128;
        int count = positions.size();
        for (int j = 1; j < count; j++) {
            class_243 p1 = positions.get(j - 1);
            class_243 p2 = positions.get(j);
            // Because j never exceeds count-1, t stays below 1 and alpha never reaches 128. With 5
            // points, j 1 gives t 0.222 and alpha 28, while j 4 gives 0.889 and alpha 113.
            float t = (float) j / (count - 0.5F);
            int alpha = (int) (baseAlpha * t);
            drawSegment(matrices.method_23760().method_23761(), matrices.method_23760().method_23762(),
                    consumer,
                    (float) p1.field_1352, (float) p1.field_1351, (float) p1.field_1350,
                    (float) p2.field_1352, (float) p2.field_1351, (float) p2.field_1350,
                    TRAIL_THICKNESS, alpha, light);
        }

        matrices.method_22909();
    }

    private void drawSegment(Matrix4f positionMatrix, Matrix3f normalMatrix, class_4588 consumer,
                             float x1, float y1, float z1, float x2, float y2, float z2,
                             float thickness, int alpha, int light) {
        float dx = x2 - x1;
        float dz = z2 - z1;
        // (-dz, dx) is perpendicular to the segment in the x/z plane. A segment with dx 2 and dz 0
        // gives px 0 and pz 2, which after normalising and scaling by 4 puts the sides at z plus
        // or minus 4.
        float px = -dz;
        float pz = dx;
        float len = (float) Math.sqrt(px * px + pz * pz);
        // A segment with no x/z extent, straight up or down or with equal endpoints, would divide
        // by zero, so it falls back to a fixed x offset of the full thickness.
        if (len == 0) {
            px = thickness;
            pz = 0;
        } else {
            px = (px / len) * thickness;
            pz = (pz / len) * thickness;
        }

        // Corners go start+, start-, end-, end+ with texture coordinates (0,0), (1,0), (1,1),
        // (0,1). Every vertex gets the same overlay constant and an upward normal.
        consumer.method_22918(positionMatrix, x1 + px, y1, z1 + pz).method_1336(COLOR_R, COLOR_G, COLOR_B, alpha)
                .method_22913(0.0F, 0.0F).method_22922(class_4608.field_21444).method_22916(light)
                .method_23763(normalMatrix, 0.0F, 1.0F, 0.0F).method_1344();

        consumer.method_22918(positionMatrix, x1 - px, y1, z1 - pz).method_1336(COLOR_R, COLOR_G, COLOR_B, alpha)
                .method_22913(1.0F, 0.0F).method_22922(class_4608.field_21444).method_22916(light)
                .method_23763(normalMatrix, 0.0F, 1.0F, 0.0F).method_1344();

        consumer.method_22918(positionMatrix, x2 - px, y2, z2 - pz).method_1336(COLOR_R, COLOR_G, COLOR_B, alpha)
                .method_22913(1.0F, 1.0F).method_22922(class_4608.field_21444).method_22916(light)
                .method_23763(normalMatrix, 0.0F, 1.0F, 0.0F).method_1344();

        consumer.method_22918(positionMatrix, x2 + px, y2, z2 + pz).method_1336(COLOR_R, COLOR_G, COLOR_B, alpha)
                .method_22913(0.0F, 1.0F).method_22922(class_4608.field_21444).method_22916(light)
                .method_23763(normalMatrix, 0.0F, 1.0F, 0.0F).method_1344();
    }

    @Override
    public class_2960 method_3931(T entity) {
        return TEXTURE;
    }
}

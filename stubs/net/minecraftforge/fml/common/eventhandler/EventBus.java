// Stand-in for Forge 1.10.2's EventBus.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> handlers = new ArrayList<>();
	private final List<Method> methods = new ArrayList<>();

	public void register(Object handler) {
		for (Method method : handler.getClass().getMethods()) {
			// Other parameter counts are skipped here, while Forge throws.
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
				handlers.add(handler);
				methods.add(method);
			}
		}
	}

	public boolean post(Event event) {
		for (int i = 0; i < methods.size(); i++) {
			if (!methods.get(i).getParameterTypes()[0].isInstance(event)) continue;
			try {
				methods.get(i).invoke(handlers.get(i), event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// Always false here, while Forge reports cancellation.
		return false;
	}
}

package org.welnetix.metadata.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;
import org.welnetix.metadata.Attribute;
import org.welnetix.metadata.Entity;
import org.welnetix.metadata.Model;
import org.welnetix.metadata.Package;

public class ModelsProcessorImplTest {

	@Test
	public void editsAndWalksTheTree() {
		ModelsProcessorImpl processor = new ModelsProcessorImpl();
		Model model = new Model("shop");
		Package sales = new Package("sales");
		Entity customer = new Entity("Customer");
		Entity order = new Entity("Order");
		Attribute name = new Attribute("name");
		processor.addModel(model);
		processor.addEntity(model, customer);
		processor.addPackage(model, sales);
		processor.addEntity(sales, order);
		processor.addAttribute(order, name);

		assertEquals("shop.sales.Order.name", processor.getPath(name));
		assertSame(name, processor.findObject("shop.sales.Order.name"));
		assertSame(model, processor.getRoot(name));
		assertEquals(Arrays.asList(customer, order), processor.getAllEntities());
		assertNull(processor.findObject("shop.nothing.Order"));

		processor.removeAttribute(order, name);
		assertFalse(order.getChildren().contains(name));
		assertNull(name.getParent());
	}
}

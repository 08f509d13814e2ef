#!/usr/bin/env python3
"""Build step before compiling (run by Maven in generate-sources).

1. Unpacks the AARs that Maven resolved (target/aar-main.txt, target/aar-test.txt): their classes go to
   target/classes (main) or target/test-classes (test only), their res/ is rewritten for Debian's aapt (aapt1).
2. Runs aapt over src/main/res and the libraries' resources: target/resources.ap_ and R.txt.
3. Writes the R classes: the app's (also under com.video.editor.music, which the code names) and one per
   library package with just that library's symbols.
4. Points Robolectric at the result (com/android/tools/test_config.properties).
5. Copies src/main/java into target/generated-sources/app, leaving out the files listed in excluded-sources.txt.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.norderel.addmusictovideo'
R_ALIASES = ['com.video.editor.music']
ANDROID = '{http://schemas.android.com/apk/res/android}'


def read_paths(name):
    p = os.path.join(T, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(':') if x]


def unpack(aar, classes_dir):
    """Unzips an AAR once into target/aars/<name>; its jars into classes_dir. Returns the folder."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, 'aars', name)
    stamp = os.path.join(out, '.done2-' + os.path.basename(classes_dir))
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module.
                        if info.filename.endswith(('.class', '.kotlin_module')) or not info.filename.startswith('META-INF/'):
                            z.extract(info, classes_dir)
        open(stamp, 'w').close()
    return out


def drop_stale_classes(classes_dir, libs):
    """Deletes the program's classes of an earlier build, so a file now kept out can't be resolved from them."""
    keep = set()
    for lib in libs:
        for jar in [os.path.join(lib, 'classes.jar')] + glob.glob(os.path.join(lib, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    keep.update(os.path.normpath(n) for n in z.namelist())
    for d, _, files in os.walk(classes_dir):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), classes_dir)
            if f.endswith('.class') and rel not in keep:
                os.remove(os.path.join(d, f))


def framework_resources():
    """type -> set of names that framework-res.apk (API 29) holds."""
    cache = os.path.join(T, 'framework-res.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\S+):', out)))
        with open(cache, 'w') as f:
            f.writelines(f'{t} {n}\n' for t, n in names)
    res = {}
    for line in open(cache):
        t, n = line.split()
        res.setdefault(t, set()).add(n)
    return res


FW = None
REF = re.compile(r'[@?](?:\*)?android:(?:(\w+)/)?([\w.]+)')


def fw_ok(text):
    """False when text refers to an android resource that API 29 lacks."""
    for m in REF.finditer(text or ''):
        t = m.group(1) or 'attr'
        if m.group(0).startswith('@') and m.group(1) is None:
            continue
        if m.group(2) not in FW.get(t, ()):
            return False
    return True


def fw_attr_ok(qname):
    return not qname.startswith(ANDROID) or qname[len(ANDROID):] in FW['attr']


def clean_tree(el, macros):
    """Drops android: attributes and children that API 29 lacks; inlines macros."""
    for k in list(el.attrib):
        if not fw_attr_ok(k) or not fw_ok(el.attrib[k]):
            del el.attrib[k]
        elif el.attrib[k].startswith('@macro/'):
            el.attrib[k] = macro(macros, el.attrib[k])
    for child in list(el):
        clean_tree(child, macros)


def rewrite_values(root, macros):
    for el in list(root):
        tag = el.tag
        name = el.get('name', '')
        if tag == 'macro':
            root.remove(el)
        elif tag == 'id':
            el.tag = 'item'
            el.set('type', 'id')
        elif tag == 'dimen' and (el.text or '').strip().endswith('%'):
            el.tag = 'item'
            el.set('type', 'dimen')
            el.set('format', 'fraction')
        elif tag == 'declare-styleable':
            seen = set()
            for attr in list(el):
                n = attr.get('name', '')
                if n in seen or (n.startswith('android:') and n[8:] not in FW['attr']):
                    el.remove(attr)
                    continue
                seen.add(n)
                if n.startswith('android:') and 'format' in attr.attrib:
                    del attr.attrib['format']
        elif tag == 'style':
            for item in list(el):
                n = item.get('name', '')
                if (n.startswith('android:') and n[8:] not in FW['attr']) or not fw_ok(item.text):
                    el.remove(item)
            if not fw_ok(el.get('parent', '')):
                del el.attrib['parent']
        elif tag in ('attr',) and name.startswith('android:') and name[8:] not in FW['attr']:
            root.remove(el)
            continue
        elif not fw_ok(el.text) or not fw_ok(''.join(el.itertext())):
            root.remove(el)
            continue


def macro(macros, value):
    while value.startswith('@macro/'):
        value = macros.get(value[7:], '')
    return value


def rewrite_res(src, dst, ids):
    """Copies one AAR's res/ into dst with the constructs that aapt1 rejects rewritten."""
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        v = re.search(r'-v(\d+)', folder)
        if v and int(v.group(1)) > 29:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            ids.update(re.findall(r'@\+?id/([\w.]+)', text))
            for prefix, uri in re.findall(r'xmlns:(\w+)="([^"]+)"', text):
                if not re.match(r'ns\d+$', prefix):
                    ET.register_namespace(prefix, uri)
            tree = ET.ElementTree(ET.fromstring(text))
            root = tree.getroot()
            for el in root.iter():
                if el.text and el.text.strip().startswith('@macro/'):
                    el.text = macro(macros, el.text.strip())
            if folder.startswith('values'):
                rewrite_values(root, macros)
            else:
                clean_tree(root, macros)
            tree.write(out, encoding='utf-8', xml_declaration=True)


def parse_rtxt(path):
    """[(kind, type, name, value)] of an R.txt; value is an int or a list of ints."""
    out = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, val = parts
        if kind == 'int[]':
            nums = re.findall(r'0x[0-9a-fA-F]+|\d+', val)
            out.append((kind, typ, name, [int(x, 0) for x in nums]))
        else:
            out.append((kind, typ, name, int(val.strip(), 0)))
    return out


def write_r(package, entries, gen):
    by_type = {}
    for kind, typ, name, val in entries:
        by_type.setdefault(typ, []).append((kind, name, val))
    lines = [f'package {package};', '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append(f'  public static final class {typ} {{')
        for kind, name, val in by_type[typ]:
            if kind == 'int[]':
                lines.append(f'    public static final int[] {name} = {{ {", ".join(hex(v) for v in val)} }};')
            else:
                lines.append(f'    public static final int {name} = {hex(val)};')
        lines.append('  }')
    lines.append('}')
    d = os.path.join(gen, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')


def library_r(package, symbols, app_values, gen):
    """The library's own symbols with the final ids; styleables rebuilt in id order."""
    entries, styleables, children = [], {}, {}
    for kind, typ, name, val in symbols:
        if typ == 'styleable':
            if kind == 'int[]':
                styleables[name] = val
            else:
                children[name] = val
        elif (typ, name) in app_values:
            entries.append((kind, typ, name, app_values[(typ, name)]))
        else:
            entries.append((kind, typ, name, val if not (val >> 24 == 0x7f) else 0))
    for s, ids in styleables.items():
        members = []
        for child, idx in children.items():
            if not child.startswith(s + '_') or idx >= len(ids):
                continue
            attr = child[len(s) + 1:]
            if attr.startswith('android_') and ids[idx] >> 24 == 0x01:
                members.append((ids[idx], child))
            elif ('attr', attr) in app_values:
                members.append((app_values[('attr', attr)], child))
        # a child whose attr name also matches a longer styleable prefix is taken by that styleable
        members = [(v, c) for v, c in members if not any(
            o != s and o.startswith(s + '_') and c.startswith(o + '_') for o in styleables)]
        members.sort()
        entries.append(('int[]', 'styleable', s, [v for v, _ in members]))
        for i, (_, c) in enumerate(members):
            entries.append(('int', 'styleable', c, i))
    write_r(package, entries, gen)


def sync_sources():
    src = os.path.join(BASE, 'src', 'main', 'java')
    dst = os.path.join(T, 'generated-sources', 'app')
    excluded = set()
    listing = os.path.join(BASE, 'excluded-sources.txt')
    if os.path.exists(listing):
        for line in open(listing):
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in excluded or not f.endswith(('.java', '.kt')):
                continue
            wanted.add(rel)
            a, b = os.path.join(src, rel), os.path.join(dst, rel)
            data = open(a, 'rb').read()
            if not os.path.exists(b) or open(b, 'rb').read() != data:
                os.makedirs(os.path.dirname(b), exist_ok=True)
                with open(b, 'wb') as out:
                    out.write(data)
    for d, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(d, f))


def main():
    global FW
    main_aars = read_paths('aar-main.txt')
    test_aars = [a for a in read_paths('aar-test.txt') if a not in main_aars]
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    libs = [unpack(a, classes) for a in main_aars]
    for a in test_aars:
        unpack(a, test_classes)
    drop_stale_classes(classes, libs)

    FW = framework_resources()
    res_root = os.path.join(T, 'aar-res')
    ids = set()
    lib_res = []
    if not os.path.exists(os.path.join(res_root, '.done')):
        shutil.rmtree(res_root, ignore_errors=True)
        for lib in libs:
            src = os.path.join(lib, 'res')
            if os.path.isdir(src) and os.listdir(src):
                rewrite_res(src, os.path.join(res_root, os.path.basename(lib)), ids)
        os.makedirs(os.path.join(res_root, '_ids', 'values'))
        with open(os.path.join(res_root, '_ids', 'values', 'ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
        open(os.path.join(res_root, '.done'), 'w').close()
    for lib in reversed(libs):
        d = os.path.join(res_root, os.path.basename(lib))
        if os.path.isdir(d):
            lib_res.append(d)
    lib_res.append(os.path.join(res_root, '_ids'))

    aapt_dir = os.path.join(T, 'aapt')
    os.makedirs(os.path.join(aapt_dir, 'gen'), exist_ok=True)
    assets = os.path.join(BASE, 'src', 'main', 'assets')
    # aapt1 (API 29) knows no foregroundServiceType "microphone" (API 30): it gets a copy without that value
    manifest = os.path.join(aapt_dir, 'AndroidManifest.xml')
    with open(manifest, 'w', encoding='utf-8') as f:
        f.write(re.sub(r'\s+android:foregroundServiceType="microphone"', '',
                       open(os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), encoding='utf-8').read()))
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '24',
           '-M', manifest, '-I', FRAMEWORK,
           '-J', os.path.join(aapt_dir, 'gen'), '--output-text-symbols', aapt_dir,
           '-F', os.path.join(T, 'resources.ap_'), '-S', os.path.join(BASE, 'src', 'main', 'res')]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in lib_res:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit('aapt failed')

    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    app = parse_rtxt(os.path.join(aapt_dir, 'R.txt'))
    app_values = {(t, n): v for k, t, n, v in app if k == 'int'}
    for package in [APP_PACKAGE] + R_ALIASES:
        write_r(package, app, gen)
    by_package = {}
    for lib in libs:
        rtxt, manifest = os.path.join(lib, 'R.txt'), os.path.join(lib, 'AndroidManifest.xml')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(manifest):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
            by_package.setdefault(package, {})
            for e in parse_rtxt(rtxt):
                by_package[package][(e[0], e[1], e[2])] = e
    for package, symbols in by_package.items():
        if package != APP_PACKAGE:
            library_r(package, list(symbols.values()), app_values, gen)

    props = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(BASE, "src", "main", "AndroidManifest.xml")}\n')
        f.write(f'android_merged_assets={assets}\n')
        f.write(f'android_resource_apk={os.path.join(T, "resources.ap_")}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')
    sync_sources()


if __name__ == '__main__':
    main()
